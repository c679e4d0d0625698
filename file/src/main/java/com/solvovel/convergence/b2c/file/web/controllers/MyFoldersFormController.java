/*
 * Edit form controller for folders, bound to the folder form page bean. It relies entirely on the
 * shared form controller's behaviour, adding no tab sheets, no create-time setup and no field
 * state changes.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.shared.entities.file.Folder;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Folder form page controller.
 * 
 */
@Component("/fo/workspace/file/myfolders/edit")
public class MyFoldersFormController extends AbstractFileEntityFormPageController<Folder, MyFoldersFormPageBean> {

	public MyFoldersFormController() {
		super(Folder.class, MyFoldersFormPageBean.class);
	}

	/**
	 * Returning null adds no expanded tab sheet.
	 */
	protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
		return null;
	}

	/**
	 * Left empty, so a new Folder keeps its default values.
	 */
	@Override
	protected void onCreateInit(Folder item) throws UnifyException {

	}

	/**
	 * Left empty, so field states stay as the base form sets them.
	 */
	@Override
	protected void onSwitchState(EntityForm form, Folder item) throws UnifyException {

	}

}
