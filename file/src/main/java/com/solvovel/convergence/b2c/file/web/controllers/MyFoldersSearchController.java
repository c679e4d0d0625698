/*
 * Search page controller for folders that limits the listed folders to those created by the
 * logged-in user.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.shared.entities.file.Folder;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Folder search page controller.
 * 
 */
@Component("/fo/workspace/file/myfolders")
public class MyFoldersSearchController extends AbstractEntitySearchPageController<Folder, MyFoldersSearchPageBean> {

	/**
	 * The page bean class lets the base controller create the search bean.
	 */
	public MyFoldersSearchController() {
		super(MyFoldersSearchPageBean.class);
	}
    
	/**
	 * Applied to every search with no other filter, so one user never sees another user's folders
	 * in this list.
	 */
	protected Restriction getAdditionalRestriction() throws UnifyException {
		return new Equals("createdBy", getUserLoginId());
	}
	
}
