/*
 * Binds the my-data-imports tiles route to the generic tiles page controller and supplies only the
 * bean class that page uses.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2CF my data imports tiles controller.
 */
@Component("/fo/workspace/mydataimports")
public class MyDataImportsTilesController extends AbstractTilesPageController<MyDataImportsTilesPageBean> {

    public MyDataImportsTilesController() {
        super(MyDataImportsTilesPageBean.class);
    }

}
