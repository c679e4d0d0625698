/*
 * Enumerates the scopes of a chat thread, from PUBLIC to ONE_ON_ONE, each with a stored code.
 * There is one identity predicate per constant, and static lookups map a code or a name back to a
 * constant.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Chat thread type.
 *
 */
@Table("CG_CHATTHREADTYPE")
@StaticList(name = "cgchatthreadtypelist", description = "$m{staticlist.cgchatthreadtypelist}")
public enum ChatThreadType implements EnumConst {

	PUBLIC("PUB"),
	SECTOR("SEC"),
	ONE_ON_MULTIPLE("OOM"),
	ONE_ON_ONE("OOO");

	private final String code;

	private ChatThreadType(String code) {
		this.code = code;
	}

	public String code() {
		return code;
	}

	/**
	 * The default code comes from ONE_ON_ONE, the last declared constant, not the first.
	 */
	public String defaultCode() {
		return ONE_ON_ONE.code;
	}

	public boolean isOneOnOne() {
		return ONE_ON_ONE.equals(this);
	}

	public boolean isOneOnMultiple() {
		return ONE_ON_MULTIPLE.equals(this);
	}

	public boolean isSector() {
		return SECTOR.equals(this);
	}

	public boolean isPublic() {
		return PUBLIC.equals(this);
	}

	/**
	 * Delegates to EnumUtils, matching against the code strings declared above.
	 */
	public static ChatThreadType fromCode(String code) {
		return EnumUtils.fromCode(ChatThreadType.class, code);
	}

	public static ChatThreadType fromName(String name) {
		return EnumUtils.fromName(ChatThreadType.class, name);
	}
}
