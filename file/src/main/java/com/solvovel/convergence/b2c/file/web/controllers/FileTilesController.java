/*
 * Registers the file workspace tiles page at its route and binds it to FileTilesPageBean through
 * the shared tiles controller.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * Files tiles page controller.
 * 
 */
@Component("/fo/workspace/file")
public class FileTilesController extends AbstractTilesPageController<FileTilesPageBean> {

	/**
	 * The bean class lets the base controller create the page bean for this route.
	 */
	public FileTilesController() {
		super(FileTilesPageBean.class);
	}

}
