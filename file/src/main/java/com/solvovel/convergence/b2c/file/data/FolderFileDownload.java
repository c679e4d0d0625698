/*
 * Holds a file's attachment type, name, label and content, set once in the constructor with no
 * setters; download builds it with the file name used as both name and label.
 */
package com.solvovel.convergence.b2c.file.data;

import com.tcdng.unify.core.constant.FileAttachmentType;
import com.tcdng.unify.core.data.UploadedFile;

/**
 * Convenience class for file download data.
 * 
 */
public class FolderFileDownload {

    private FileAttachmentType type;

    private String fileName;

    private String fileLabel;

    /**
     * The content as received from the hub, not read from the File record.
     */
    private UploadedFile downloadFile;

    public FolderFileDownload(FileAttachmentType type, String fileName, String fileLabel, UploadedFile downloadFile) {
        this.type = type;
        this.fileName = fileName;
        this.fileLabel = fileLabel;
        this.downloadFile = downloadFile;
    }

    public FileAttachmentType getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileLabel() {
        return fileLabel;
    }

    public UploadedFile getDownloadFile() {
        return downloadFile;
    }
    
}
