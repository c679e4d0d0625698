/*
 * Names the three kinds of case workflow with their stored codes, with FORM supplying the default
 * code. Predicates test for FORM and REPORT, and static lookups map a code or a name back to a
 * constant.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Case workflow type.
 *
 */
@Table("CG_CASEWORKFLOWTYPE")
@StaticList(name = "cgcaseworkflowtypelist", description = "$m{staticlist.cgcaseworkflowtypelist}")
public enum CaseWorkflowType implements EnumConst {

	FORM("FRM"),
	REPORT("RPT"),
	DATA_IMPORT("DIM");

	private final String code;

	private CaseWorkflowType(String code) {
		this.code = code;
	}

	public String code() {
		return code;
	}
	
	public String defaultCode() {
		return FORM.code;
	}

	/**
	 * isForm and isReport are the only predicates, so a DATA_IMPORT constant is the one that
	 * returns false from both.
	 */
	public boolean isForm() {
		return FORM.equals(this);
	}
	
	public boolean isReport() {
		return REPORT.equals(this);
	}

	public static CaseWorkflowType fromCode(String code) {
		return EnumUtils.fromCode(CaseWorkflowType.class, code);
	}

	public static CaseWorkflowType fromName(String name) {
		return EnumUtils.fromName(CaseWorkflowType.class, name);
	}
}
