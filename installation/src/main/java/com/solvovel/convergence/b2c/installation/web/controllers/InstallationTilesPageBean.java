package com.solvovel.convergence.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * Installation tiles page bean.
 */
public class InstallationTilesPageBean extends AbstractTilesPageBean {}
