/*
 * Declares the file module's operations: querying folders and files, storing an uploaded file into
 * a folder, and fetching a stored file's content for download.
 */
package com.solvovel.convergence.b2c.file.business;

import com.solvovel.convergence.b2c.file.data.FolderFileDownload;
import com.solvovel.convergence.b2c.shared.entities.file.File;
import com.solvovel.convergence.b2c.shared.entities.file.FileQuery;
import com.solvovel.convergence.b2c.shared.entities.file.Folder;
import com.solvovel.convergence.b2c.shared.entities.file.FolderQuery;
import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.UploadedFile;

import java.util.List;

/**
 * File module service interface.
 * 
 */
public interface FileModuleService extends B2CFlowCentralModuleService {

    List<Folder> findFolders(FolderQuery query) throws UnifyException;

    List<File> findFiles(FileQuery query) throws UnifyException;

    /**
     * The implementation throws when the hub rejects the upload, and then saves no record.
     */
    void upload(Long folderId, UploadedFile uploadFile) throws UnifyException;

    /**
     * fileId here is the primary key of a File record, not the signature stored in it.
     */
    FolderFileDownload download(Long fileId) throws UnifyException;
}
