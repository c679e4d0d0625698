/*
 * Lists the resolution states of a case task with their stored codes. isUnresolved groups the open
 * states, and static lookups map a code or a name back to a constant.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * B2C case task status.
 *
 */
@Table("CG_CASETASKSTATUS")
@StaticList(name = "cgcasetaskstatuslist", description = "$m{staticlist.cgcasetaskstatuslist}")
public enum CaseTaskStatus implements EnumConst {

	UNRESOLVED("UNR"),
	PARTIAL("PAR"),
	RESOLVED("RES"),
	COMPLETED("RET");

	private final String code;

	private CaseTaskStatus(String code) {
		this.code = code;
	}
	
	public String code() {
		return code;
	}

	public String defaultCode() {
		return UNRESOLVED.code;
	}

	public static CaseTaskStatus fromCode(String code) {
		return EnumUtils.fromCode(CaseTaskStatus.class, code);
	}

	public static CaseTaskStatus fromName(String name) {
		return EnumUtils.fromName(CaseTaskStatus.class, name);
	}
	
	/**
	 * True for both UNRESOLVED and PARTIAL, so a partly resolved task still counts as unresolved;
	 * RESOLVED and COMPLETED return false.
	 */
	public boolean isUnresolved() {
		return UNRESOLVED.equals(this) || PARTIAL.equals(this);
	}
	
}
