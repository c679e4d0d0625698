/*
 * Defines the my-files search page layout and carries a folder id filter. MyFilesSearchController
 * reads that filter when it builds its restriction. Row actions lead to the file edit form, the
 * upload page and the view action.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.shared.entities.file.File;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;

/**
 * Workspace files search page bean.
 * 
 */
public class MyFilesSearchPageBean extends AbstractEntitySearchPageBean<File> {

    /**
     * One shared definition for all instances. It has no create action, and the upload action
     * points to the upload controller instead. Edit and delete both go to the edit controller,
     * with act=update or act=delete and the row id in {0}. Users can search on fileName and
     * folderLabel. There are five columns, each with its own width value, and createDt is
     * formatted with the yyyy-MM-dd HH:mm:ss pattern. The POST table action goes to the search
     * controller's view action, and rows show serial numbers.
     */
    private static final SearchPageDef MYFILE_SEARCH_DEF = SearchPageDef.newBuilder().title("$m{file.file.title}")
            .subTitle("$m{file.file.subtitle}")
            .editAction("$m{file.file.edit}", "/fo/workspace/file/myfiles/edit?act=update&id={0}")
            .deleteAction("$m{file.file.delete}", "/fo/workspace/file/myfiles/edit?act=delete&id={0}")
            .uploadAction("$m{file.file.upload}", "/fo/workspace/file/myfiles/upload")
            .addTableSearchField("fileName", "File Name")
            .addTableSearchField("folderLabel", "Folder")
            .addTableColumn("fileName", "$m{file.file.filename}", "!ui-label", 3, true)
            .addTableColumn("folderLabel", "$m{file.file.folder}", "!ui-label", 2, true)
            .addTableColumn("fileSize", "$m{file.file.filesize}", "!ui-label", 2, true)
            .addTableColumn("typeDesc", "$m{file.file.type}", "!ui-label", 2, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addTableAction(PathActionType.POST, "$m{file.file.view}", "/fo/workspace/file/myfiles/view?id={0}")
            .showSerialNo(true).build();

    /**
     * Optional folder filter; when it holds no usable id, the search is limited only to the user's
     * own files.
     */
    private Long folderId;
    
    public MyFilesSearchPageBean() {
        super(File.class, MYFILE_SEARCH_DEF);
    }

	/**
	 * Read by MyFilesSearchController.getAdditionalRestriction on each search.
	 */
	public Long getFolderId() {
		return folderId;
	}

	/**
	 * Changes the folder filter used by the next search restriction.
	 */
	public void setFolderId(Long folderId) {
		this.folderId = folderId;
	}
    
    
}
