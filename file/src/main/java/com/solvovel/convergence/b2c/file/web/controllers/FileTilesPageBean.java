package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * File tiles page bean.
 * 
 */
public class FileTilesPageBean extends AbstractTilesPageBean {

}
