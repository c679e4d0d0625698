/*
 * Stand-in for the platform's entity form page bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.common.database.Entity;

public abstract class AbstractEntityFormPageBean<T extends Entity> extends AbstractFormPageBean {

    private final Class<T> entityClass;

    private final EntityForm form;

    public AbstractEntityFormPageBean(Class<T> entityClass, FormDef formDef) {
        this.entityClass = entityClass;
        this.form = new EntityForm(formDef);
        setSearchPath(formDef.getSearchPath());
        setEditPath(formDef.getEditPath());
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    @Override
    public EntityForm getForm() {
        return form;
    }
}
