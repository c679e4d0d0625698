/*
 * Registers the task edit route on the shared case task form controller and adds a fixed form
 * configuration that points back to the my-tasks list.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.convergence.b2c.workflow.data.CaseFormConfig;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2CF my tasks form page controller.
 */
@Component("/fo/workspace/mytasks/tasks/edit")
public class MyTasksFormPageController extends AbstractCaseTaskFormPageController<MyTasksFormPageBean> {

    /**
     * Holds the case form title key, the my-tasks list route with its _var segment, and a dotted
     * key that matches that route.
     */
    private static final CaseFormConfig CONFIGURATION = new CaseFormConfig("$m{caseapplet.form.title}",
            "/fo/workspace/mytasks/tasks:_var", "workspace.mytasks.tasks");

    public MyTasksFormPageController() {
        super(MyTasksFormPageBean.class);
    }

    @Override
    protected CaseFormConfig getCaseFormConfig() throws UnifyException {
        return CONFIGURATION;
    }

}
