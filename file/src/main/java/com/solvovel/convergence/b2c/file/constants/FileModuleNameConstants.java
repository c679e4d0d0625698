/*
 * Names the file module and its service; the service name matches FileModuleServiceImpl's
 * component name.
 */
package com.solvovel.convergence.b2c.file.constants;

/**
 * File module name constants.
 * 
 */
public interface FileModuleNameConstants {

    public static final String MYFILE_MODULE_NAME = "file";
    
    public static final String MYFILE_MODULE_SERVICE = "convergence-filemoduleservice";
}
