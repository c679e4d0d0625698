/*
 * Defines the status values an application can have, each paired with a short code that is stored
 * in the table named by the annotation and offered as a static list. Static lookups turn either a
 * stored code or a constant name back into a constant.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Application status.
 *
 */
@Table("CG_APPLICATIONSTATUS")
@StaticList(name = "cgapplicationstatuslist", description = "$m{staticlist.cgapplicationstatuslist}")
public enum ApplicationStatus implements EnumConst {

	INSTALLED("IND"),
	UPDATE_AVAILABLE("UPA"),
	INSTALLING("ING"),
	INSTALLATION_FAILED("INF"),
	INSTALLATION_PAUSED("INP"),
	UNINSTALLED("UIN"),
	DEPRECATED("DPR");

	private final String code;

	private ApplicationStatus(String code) {
		this.code = code;
	}

	public String code() {
		return code;
	}
	
	/**
	 * Returns INSTALLED's code whichever constant receives the call, so the default does not
	 * depend on this value.
	 */
	public String defaultCode() {
		return INSTALLED.code;
	}
	
	public boolean isInstalled() {
		return INSTALLED.equals(this);
	}
	
	public boolean isInstallationFailed() {
		return INSTALLATION_FAILED.equals(this);
	}

	/**
	 * Delegates to EnumUtils, matching against the code strings declared above.
	 */
	public static ApplicationStatus fromCode(String code) {
		return EnumUtils.fromCode(ApplicationStatus.class, code);
	}

	public static ApplicationStatus fromName(String name) {
		return EnumUtils.fromName(ApplicationStatus.class, name);
	}
}
