/*
 * Holds the static form definition for a single File and hands it, with the entity class, to the
 * shared entity form bean.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.shared.entities.file.File;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;

/**
 * Workspace files form page bean.
 * 
 */
public class MyFilesFormPageBean extends AbstractEntityFormPageBean<File> {

    /**
     * Built once per class load and shared by every bean instance. Titles come from message keys.
     * The searchPath returns to the my-files list, and editPath fills {0} with the entity id, e.g.
     * id 42 gives /fo/workspace/file/myfiles/edit?act=update&id=42. There is one section, and all
     * five fields go to index 0. The folder and type selects draw from the lists cguserfolderlist
     * and fileattachmenttypelist. fileSize reuses its label key as help text, and only notes
     * passes the extra false argument.
     */
    private static final FormDef MYFILE_FORM_DEF = FormDef.newBuilder().createTitle("$m{file.file.create}")
            .viewTitle("$m{file.file.view}").editTitle("$m{file.file.edit}").deleteTitle("$m{file.file.delete}")
            .searchPath("/fo/workspace/file/myfiles").editPath("/fo/workspace/file/myfiles/edit?act=update&id={0}")
            .newSection()
            .addFormField(0, "folderId", "$m{file.file.folder}",
                    "!ui-select list:$s{cguserfolderlist} blankOption:$s{}", "$m{file.file.helptext.folder}")
            .addFormField(0, "fileName", "$m{file.file.filename}", "!ui-text size:48",
                    "$m{file.file.helptext.filename}")
            .addFormField(0, "type", "$m{file.file.type}",
                    "!ui-select list:$s{fileattachmenttypelist} blankOption:$s{}", "$m{file.file.helptext.type}")
            .addFormField(0, "fileSize", "$m{file.file.filesize}", "!ui-text", "$m{file.file.filesize}")
            .addFormField(0, "notes", "$m{file.file.notes}", "!ui-textarea columns:56 rows:3",
                    "$m{file.file.helptext.notes}", false)
            .build();

    /**
     * The shared definition is passed in; nothing is rebuilt for each instance.
     */
    public MyFilesFormPageBean() {
        super(File.class, MYFILE_FORM_DEF);
    }
    
}
