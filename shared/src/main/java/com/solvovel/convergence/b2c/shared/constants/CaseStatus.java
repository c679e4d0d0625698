/*
 * Defines the lifecycle states of a case, each with a stored code and two flags read through
 * comments() and newComment(). Helper predicates group states; for example, isDone covers three of
 * them. Static lookups map a code or a name back to a constant.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * B2C case status.
 *
 */
@Table("CG_CASESTATUS")
@StaticList(name = "cgcasestatuslist", description = "$m{staticlist.cgcasestatuslist}")
public enum CaseStatus implements EnumConst {

	/**
	 * The second and third constructor arguments are the comments and newComment flags. Only
	 * IN_PROGRESS and ERROR set both, while COMPLETED and FAILED set comments alone.
	 */
	NOT_STARTED("NOT", false, false),
	AWAITING_SUBMISSION("AWA", false, false),
	SUBMITTED("SUB", false, false),
	IN_PROGRESS("INP", true, true),
	COMPLETED("CMP", true, false),
	FAILED("FLD", true, false),
	ERROR("ERR", true, true),
	AWAITING_RECOVER("AWR", false, false),
	RECOVERED("REC", false, false),
	DELETED("DEL", false, false);

	/**
	 * Holds the same three states that isDone() checks, in an unmodifiable list, so adding a state
	 * to one means updating the other as well.
	 */
	public static final List<CaseStatus> RESOLVED_LIST =
			Collections.unmodifiableList(Arrays.asList(COMPLETED, DELETED, FAILED));

	private final String code;
	
	private final boolean comments;
	
	private final boolean newComment;

	private CaseStatus(String code, boolean comments, boolean newComment) {
		this.code = code;
		this.comments = comments;
		this.newComment = newComment;
	}

	public String code() {
		return code;
	}

	public String defaultCode() {
		return NOT_STARTED.code;
	}

	/**
	 * Only NOT_STARTED counts as a draft; AWAITING_SUBMISSION returns false.
	 */
	public boolean isDraft() {
		return NOT_STARTED.equals(this);
	}

	public boolean isError() {
		return ERROR.equals(this);
	}

	public boolean isFailed() {
		return FAILED.equals(this);
	}
	
	public boolean isCompleted() {
		return COMPLETED.equals(this);
	}

	public boolean isDone() {
		return COMPLETED.equals(this) || FAILED.equals(this) || DELETED.equals(this);
	}

	public boolean comments() {
		return comments;
	}

	public boolean newComment() {
		return newComment;
	}

	public static CaseStatus fromCode(String code) {
		return EnumUtils.fromCode(CaseStatus.class, code);
	}

	public static CaseStatus fromName(String name) {
		return EnumUtils.fromName(CaseStatus.class, name);
	}
}
