/*
 * Supplies the upload page's form definition and bean type for the shared bean form page bean.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.file.data.FolderFileUpload;
import com.solvovel.convergence.b2c.file.data.FolderFileUploadDef;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractBeanFormPageBean;

/**
 * Workspace files upload page bean.
 * 
 */
public class MyFilesUploadPageBean extends AbstractBeanFormPageBean {

    /**
     * Built once. The searchPath sends the user back to the my-files list after the upload page.
     */
    private static final FolderFileUploadDef MYFILE_UPLOAD_FORM_DEF = FolderFileUploadDef.newBuilder()
            .createTitle("$m{file.file.upload}").editTitle("$m{file.file.edit}")
            .subTitle("$m{file.file.subtitle}")
            .searchPath("/fo/workspace/file/myfiles").build();

    /**
     * The upload definition supplies the form definition, and FolderFileUpload is the bean class
     * the form binds to.
     */
    public MyFilesUploadPageBean() {
        super(MYFILE_UPLOAD_FORM_DEF.getFormDef(), FolderFileUpload.class);
    }
    
}
