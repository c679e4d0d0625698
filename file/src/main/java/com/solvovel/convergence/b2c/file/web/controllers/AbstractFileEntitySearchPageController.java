/*
 * Abstract base for entity search page controllers in the file module: it hands the page bean
 * class to the shared search controller and exposes the injected file module service to subclasses
 * such as the my-files search page.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.file.business.FileModuleService;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract file entity search page controller.
 *
 */
public abstract class AbstractFileEntitySearchPageController<U extends Entity, T extends AbstractEntitySearchPageBean<U>>
        extends AbstractEntitySearchPageController<U, T> {

    /**
     * Set by framework injection; subclasses read it through file() rather than directly.
     */
    @Configurable
    private FileModuleService fileModuleService;

    public AbstractFileEntitySearchPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    /**
     * Used by MyFilesSearchController.view() to fetch file content for download.
     */
    protected FileModuleService file() {
        return fileModuleService;
    }

}
