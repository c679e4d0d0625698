package com.solvovel.convergence.b2c.workflow.web.controllers;

/**
 * B2CF my data imports form page bean.
 */
public class MyDataImportsFormPageBean extends AbstractDataImportCaseFormPageBean {

}
