/*
 * Registers the workspace tiles page one path above the tasks search page and binds it to
 * MyTasksTilesPageBean, with no added behavior.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * Workspace MyTasks tiles controller.
 *
 */
@Component("/fo/workspace/mytasks")
public class MyTasksTilesController extends AbstractTilesPageController<MyTasksTilesPageBean>
{
    public MyTasksTilesController()
    {
        super(MyTasksTilesPageBean.class);
    }
}
