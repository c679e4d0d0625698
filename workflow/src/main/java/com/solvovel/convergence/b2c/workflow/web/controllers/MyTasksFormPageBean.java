package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;

/**
 * B2CF my tasks form page bean.
 */
public class MyTasksFormPageBean extends AbstractCaseTaskFormPageBean {

    /**
     * Task forms always open in update mode.
     */
    public MyTasksFormPageBean() {
        super(AbstractForm.FormMode.UPDATE);
    }
}
