package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * MyTasks Page Bean
 *
 */
public class MyTasksTilesPageBean extends AbstractTilesPageBean
{

}
