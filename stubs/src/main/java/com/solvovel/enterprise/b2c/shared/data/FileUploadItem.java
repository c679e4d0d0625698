/*
 * Stand-in for the platform's file upload item: an attachment slot of a record, and the file in
 * it, if any.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.constant.FileAttachmentType;

public class FileUploadItem {

    private final FileAttachmentType type;

    private final String itemName;

    private final String itemLabel;

    private String fileId;

    private String fileName;

    private String fileSize;

    public FileUploadItem(FileAttachmentType type, String itemName, String itemLabel) {
        this.type = type;
        this.itemName = itemName;
        this.itemLabel = itemLabel;
    }

    public FileAttachmentType getType() {
        return type;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Tells whether a file is in the slot.
     */
    public boolean isPresent() {
        return fileId != null;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
