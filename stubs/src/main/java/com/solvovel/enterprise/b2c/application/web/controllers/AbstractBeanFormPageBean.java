/*
 * Stand-in for the platform's bean form page bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;

public abstract class AbstractBeanFormPageBean extends AbstractFormPageBean {

    private final BeanForm form;

    public AbstractBeanFormPageBean(FormDef formDef, Class<?> beanClass) {
        this.form = new BeanForm(formDef, beanClass);
        setSearchPath(formDef.getSearchPath());
        setEditPath(formDef.getEditPath());
    }

    @Override
    public BeanForm getForm() {
        return form;
    }
}
