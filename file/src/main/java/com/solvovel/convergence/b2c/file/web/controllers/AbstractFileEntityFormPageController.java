/*
 * Abstract base for entity form page controllers in the file module: it passes the entity class
 * and page bean class up to the shared form controller and gives subclasses the injected file
 * module service through file().
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.file.business.FileModuleService;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract file entity form page controller.
 *
 */
public abstract class AbstractFileEntityFormPageController<U extends Entity, T extends AbstractEntityFormPageBean<U>>
        extends AbstractEntityFormPageController<U, T> {

    /**
     * Injected by the framework from configuration; it stays null until injection happens, so
     * subclasses should reach it only through file() during request handling.
     */
    @Configurable
    private FileModuleService fileModuleService;

    public AbstractFileEntityFormPageController(Class<U> entityClass, Class<T> pageBeanClass) {
        super(entityClass, pageBeanClass);
    }

    protected FileModuleService file() {
        return fileModuleService;
    }

    /**
     * Duplication is not offered by file forms: the call goes to
     * throwUnsupportedOperationException, and the null return is reached only if that call returns
     * normally.
     */
    protected Long createDuplicate(Long id) throws UnifyException {
        throwUnsupportedOperationException();
        return null;
    }
}
