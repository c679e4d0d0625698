/*
 * Describes the folder upload form: a FormDef with one section holding a folder selector and a
 * multi-file upload field, plus a sub-title kept outside the form. Instances come only from
 * Builder, whose constructor adds both fields before any other builder call runs. The remaining
 * calls forward titles and paths to the FormDef builder, and build wraps the built FormDef with
 * the sub-title.
 */
package com.solvovel.convergence.b2c.file.data;

import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;

/**
 * Convenience class for folder file upload definition.
 * 
 */
public class FolderFileUploadDef {

    private FormDef formDef;

    private String subTitle;

    private FolderFileUploadDef(FormDef formDef, String subTitle) {
        this.formDef = formDef;
        this.subTitle = subTitle;
    }

    /**
     * The page title is the form's create title, so it comes from whatever createTitle was given
     * to the builder.
     */
    public String getTitle() {
        return formDef.getCreateTitle();
    }

    public String getSubTitle() {
        return subTitle;
    }

    public FormDef getFormDef() {
        return formDef;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
    
    public static class Builder {

        private FormDef.Builder fb;

        /**
         * Stays null unless subTitle is called, since it is not part of the FormDef.
         */
        private String subTitle;

        public Builder() {
            this.fb = FormDef.newBuilder(true);
            fb.newSection();
            // The field names folderId and uploads match FolderFileUpload's properties; uploads
            // allows multiple files, which matches its array type.
            fb.addFormField(0, "folderId", "$m{file.file.folderfileupload.folder}",
                    "!ui-select list:$s{cguserfolderlist} blankOption:$s{}",
                    "$m{file.file.folderfileupload.helptext.folder}");
            fb.addFormField(0, "uploads", "$m{file.file.folderfileupload.upload}",
                    "!ui-fileupload style:$s{width:300px;} multiple:true selectOnly:true",
                    "$m{file.file.folderfileupload.helptext.upload}");
        }

        public Builder createTitle(String createTitle) {
            fb.createTitle(createTitle);
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder editTitle(String editTitle) {
            fb.editTitle(editTitle);
            return this;
        }

        public Builder searchPath(String searchPath) {
            fb.searchPath(searchPath);
            return this;
        }

        public Builder editPath(String editPath) {
            fb.editPath(editPath);
            return this;
        }

        public FolderFileUploadDef build() {
            return new FolderFileUploadDef(fb.build(), subTitle);
        }
    }
}
