package com.solvovel.convergence.b2c.workflow.web.controllers;

/**
 * B2CF my reports form page bean.
 */
public class MyReportsFormPageBean extends AbstractReportCaseFormPageBean {

}
