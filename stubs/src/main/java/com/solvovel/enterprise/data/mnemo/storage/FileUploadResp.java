/*
 * Stand-in for the hub's file upload response.
 */
package com.solvovel.enterprise.data.mnemo.storage;

public class FileUploadResp {

    private final boolean successful;

    public FileUploadResp(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
