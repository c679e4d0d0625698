/*
 * Edit form controller for the user's files, bound to the file form page bean. It adds no tab
 * sheets and no create-time setup. It applies fixed state flags to the file name, type and size
 * fields whenever the form changes state.
 */
package com.solvovel.convergence.b2c.file.web.controllers;

import com.solvovel.convergence.b2c.shared.entities.file.File;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Folder file form page controller.
 * 
 */
@Component("/fo/workspace/file/myfiles/edit")
public class MyFilesFormController extends AbstractFileEntityFormPageController<File, MyFilesFormPageBean> {

	public MyFilesFormController() {
		super(File.class, MyFilesFormPageBean.class);
	}

	/**
	 * Returning null adds no expanded tab sheet to this form.
	 */
	protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
		return null;
	}

	/**
	 * Left empty, so a new File keeps whatever defaults the base controller and entity give it.
	 */
	@Override
	protected void onCreateInit(File item) throws UnifyException {

	}
	
	/**
	 * The same three flags go to fileName, type and fileSize on every state switch; folderId and
	 * notes are not touched here, so they follow the base form's state.
	 */
	@Override
	protected void onSwitchState(EntityForm form, File item) throws UnifyException {
		form.setState("fileName", true, false, true);
		form.setState("type", true, false, true);
		form.setState("fileSize", true, false, true);
	}

}
