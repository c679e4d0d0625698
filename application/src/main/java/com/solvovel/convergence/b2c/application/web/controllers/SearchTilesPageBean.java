package com.solvovel.convergence.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * Search tiles page bean.
 *
 */
public class SearchTilesPageBean extends AbstractTilesPageBean {

}
