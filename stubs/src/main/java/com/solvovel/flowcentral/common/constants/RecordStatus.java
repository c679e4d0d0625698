/*
 * Stand-in for the platform's record status.
 */
package com.solvovel.flowcentral.common.constants;

import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.core.util.EnumUtils;

public enum RecordStatus implements EnumConst {

    ACTIVE("A"),
    INACTIVE("I");

    private final String code;

    private RecordStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return ACTIVE.code;
    }

    public static RecordStatus fromCode(String code) {
        return EnumUtils.fromCode(RecordStatus.class, code);
    }
}
