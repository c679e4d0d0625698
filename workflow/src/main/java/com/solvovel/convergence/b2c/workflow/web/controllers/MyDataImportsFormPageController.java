/*
 * Registers the data-import case edit route on the shared data-import case form controller. The
 * only thing it adds is a fixed form configuration.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.convergence.b2c.workflow.data.CaseFormConfig;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2CF my data imports form page controller.
 */
@Component("/fo/workspace/mydataimports/cases/edit")
public class MyDataImportsFormPageController extends AbstractDataImportCaseFormPageController<MyDataImportsFormPageBean> {

    /**
     * Holds the form title key, the data-import search route with its _var segment, and a dotted
     * key that matches that route.
     */
    private static final CaseFormConfig CONFIGURATION = new CaseFormConfig("$m{dataimportdraftsapplet.form.title}",
            "/fo/workspace/mydataimports/cases:_var", "workspace.mydataimports.cases");

    public MyDataImportsFormPageController() {
        super(MyDataImportsFormPageBean.class);
    }

    @Override
    protected CaseFormConfig getCaseFormConfig() throws UnifyException {
        return CONFIGURATION;
    }
}
