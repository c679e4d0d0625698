/*
 * Registers the report case edit route on the shared report case form controller. The only thing
 * it adds is a fixed form configuration.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.convergence.b2c.workflow.data.CaseFormConfig;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2CF my reports form page controller.
 */
@Component("/fo/workspace/myreports/cases/edit")
public class MyReportsFormPageController extends AbstractReportCaseFormPageController<MyReportsFormPageBean> {

    /**
     * Holds the report form title key, the report search route with its _var segment, and a dotted
     * key that matches that route.
     */
    private static final CaseFormConfig CONFIGURATION = new CaseFormConfig("$m{reportdraftsapplet.form.title}",
            "/fo/workspace/myreports/cases:_var", "workspace.myreports.cases");

    public MyReportsFormPageController() {
        super(MyReportsFormPageBean.class);
    }

    @Override
    protected CaseFormConfig getCaseFormConfig() throws UnifyException {
        return CONFIGURATION;
    }
}
