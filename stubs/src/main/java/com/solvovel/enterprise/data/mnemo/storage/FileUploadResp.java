/*
 * Stand-in for the hub's file upload response.
 */
package com.solvovel.enterprise.data.mnemo.storage;

public class FileUploadResp {

    private final boolean successful;

    private final String responseMessage;

    public FileUploadResp(boolean successful, String responseMessage) {
        this.successful = successful;
        this.responseMessage = responseMessage;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
