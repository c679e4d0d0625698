/*
 * Stand-in for the hub's file deletion request.
 */
package com.solvovel.enterprise.data.mnemo.storage;

public class FileDeletionReq {

    private final String fileId;

    public FileDeletionReq(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }
}
