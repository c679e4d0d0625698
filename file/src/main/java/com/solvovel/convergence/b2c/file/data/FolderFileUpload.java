/*
 * Mutable bean for a multi-file upload form: one target folder id and an array of uploaded files,
 * matching the folderId and uploads fields that FolderFileUploadDef declares.
 */
package com.solvovel.convergence.b2c.file.data;

import com.tcdng.unify.core.data.UploadedFile;

/**
 * Convenience class for folder file upload data.
 * 
 */
public class FolderFileUpload {

    private Long folderId;

    private UploadedFile[] uploads;

    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public UploadedFile[] getUploads() {
        return uploads;
    }

    public void setUploads(UploadedFile[] uploads) {
        this.uploads = uploads;
    }

}
