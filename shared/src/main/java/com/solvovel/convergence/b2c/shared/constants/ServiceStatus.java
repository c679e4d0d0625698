/*
 * Defines the lifecycle states of a service with stored codes, defaulting to INSTALLED. Predicates
 * group INSTALLED with ACTIVATED and test for DEPRECATED, and static lookups map a code or a name
 * back to a constant.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Service status.
 *
 */
@Table("CG_SERVICESTATUS")
@StaticList(name = "cgservicestatuslist", description = "$m{staticlist.cgservicestatuslist}")
public enum ServiceStatus implements EnumConst {

	INSTALLED("IND"),
	ACTIVATED("ACT"),
	DEACTIVATED("DCT"),
	UNINSTALLED("UIN"),
	DEPRECATED("DPR");

	private final String code;

	private ServiceStatus(String code) {
		this.code = code;
	}
	
	public String code() {
		return code;
	}
	
	public String defaultCode() {
		return INSTALLED.code;
	}
	
	/**
	 * True for INSTALLED and ACTIVATED alike, so a service need not be activated to pass;
	 * DEACTIVATED, UNINSTALLED and DEPRECATED return false.
	 */
	public boolean isInstalledOrActivated() {
		return INSTALLED.equals(this) || ACTIVATED.equals(this);
	}
	
	public boolean isDeprecated() {
		return DEPRECATED.equals(this);
	}

	/**
	 * Lookup delegates to EnumUtils over the codes declared above.
	 */
	public static ServiceStatus fromCode(String code) {
		return EnumUtils.fromCode(ServiceStatus.class, code);
	}

	public static ServiceStatus fromName(String name) {
		return EnumUtils.fromName(ServiceStatus.class, name);
	}
}
