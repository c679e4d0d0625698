/*
 * Binds the my-cases tiles route to the generic tiles page controller and supplies only the bean
 * class that page uses.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2CF my cases tiles controller.
 */
@Component("/fo/workspace/mycases")
public class MyCasesTilesController extends AbstractTilesPageController<MyCasesTilesPageBean> {

    public MyCasesTilesController() {
        super(MyCasesTilesPageBean.class);
    }

}
