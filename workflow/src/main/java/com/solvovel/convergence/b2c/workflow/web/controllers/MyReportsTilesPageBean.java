package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * B2CF my reports tiles page bean.
 */
public class MyReportsTilesPageBean extends AbstractTilesPageBean {

}
