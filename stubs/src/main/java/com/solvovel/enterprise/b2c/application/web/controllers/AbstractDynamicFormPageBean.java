/*
 * Stand-in for the platform's dynamic form page bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.DynamicForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;

public abstract class AbstractDynamicFormPageBean extends AbstractFormPageBean {

    private String compName;

    private DynamicForm form;

    private ExpandedTabSheetDef expandedTabSheet;

    public String getCompName() {
        return compName;
    }

    @Override
    public DynamicForm getForm() {
        return form;
    }

    public void setFormDef(String compName, FormDef formDef) {
        this.compName = compName;
        this.form = new DynamicForm(formDef);
    }

    public ExpandedTabSheetDef getExpandedTabSheet() {
        return expandedTabSheet;
    }

    public void setExpandedTabSheet(ExpandedTabSheetDef expandedTabSheet) {
        this.expandedTabSheet = expandedTabSheet;
    }
}
