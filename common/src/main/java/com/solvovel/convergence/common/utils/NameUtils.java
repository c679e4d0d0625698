/*
 * Turns a long component name into a ComponentNameInfo by splitting it with ApplicationNameUtils
 * and rebuilding the long name from its application and entity parts.
 */
package com.solvovel.convergence.common.utils;

import com.solvovel.flowcentral.application.util.ApplicationEntityNameParts;
import com.solvovel.flowcentral.application.util.ApplicationNameUtils;
import com.tcdng.unify.core.UnifyException;

/**
 * Common application name utilities.
 *
 */
public final class NameUtils {

    private NameUtils() {
    }

    /**
     * The minor part becomes the service id, and the stored long name is rebuilt without it, so it
     * may differ from the input.
     */
    public static ComponentNameInfo getComponentNameInfo(String longName) throws UnifyException {
        ApplicationEntityNameParts parts = ApplicationNameUtils.getApplicationEntityNameParts(longName);
        return new ComponentNameInfo(parts.getMinorName(),
                ApplicationNameUtils.getApplicationEntityLongName(parts.getApplicationName(), parts.getEntityName()),
                parts.getApplicationName(), parts.getEntityName());
    }
}
