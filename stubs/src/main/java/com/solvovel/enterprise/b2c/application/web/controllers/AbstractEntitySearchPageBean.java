/*
 * Stand-in for the platform's entity search page bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.tcdng.unify.common.database.Entity;

public abstract class AbstractEntitySearchPageBean<T extends Entity> extends AbstractSearchPageBean {

    private final Class<T> entityClass;

    public AbstractEntitySearchPageBean(Class<T> entityClass, SearchPageDef searchPageDef) {
        super(searchPageDef);
        this.entityClass = entityClass;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }
}
