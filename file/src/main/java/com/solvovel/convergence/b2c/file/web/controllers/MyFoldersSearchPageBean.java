/*
 * Defines the folder search page's titles, actions, search fields and columns, and passes the
 * definition to the shared entity search bean.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.shared.entities.file.Folder;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;

/**
 * Workspace folders search page bean.
 * 
 */
public class MyFoldersSearchPageBean extends AbstractEntitySearchPageBean<Folder> {

    /**
     * One shared definition. The create action opens the edit controller with no act or id. View,
     * edit and delete use act=view, act=update and act=delete, with the row id in {0}. Users can
     * search on name and label. There are four columns with their own width values, and createDt
     * is formatted with the yyyy-MM-dd HH:mm:ss pattern. Rows show serial numbers. Unlike the file
     * list, no table action or upload action is defined.
     */
    private static final SearchPageDef MYFOLDER_SEARCH_DEF = SearchPageDef.newBuilder().title("$m{file.folder.title}")
            .subTitle("$m{file.folder.subtitle}")
            .createAction("$m{file.folder.create}", "/fo/workspace/file/myfolders/edit")
            .viewAction("$m{file.folder.view}", "/fo/workspace/file/myfolders/edit?act=view&id={0}")
            .editAction("$m{file.folder.edit}", "/fo/workspace/file/myfolders/edit?act=update&id={0}")
            .deleteAction("$m{file.folder.delete}", "/fo/workspace/file/myfolders/edit?act=delete&id={0}")
            .addTableSearchField("name", "Name")
            .addTableSearchField("label", "Label")
            .addTableColumn("name", "$m{file.folder.name}", "!ui-label", 2, true)
            .addTableColumn("label", "$m{file.folder.folderlabel}", "!ui-label", 2, true)
            .addTableColumn("notes", "$m{file.folder.notes}", "!ui-label", 4, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .showSerialNo(true).build();

    /**
     * The bean holds no extra filter state, so the controller's createdBy restriction is the only
     * narrowing.
     */
    public MyFoldersSearchPageBean() {
        super(Folder.class, MYFOLDER_SEARCH_DEF);
    }
    
}
