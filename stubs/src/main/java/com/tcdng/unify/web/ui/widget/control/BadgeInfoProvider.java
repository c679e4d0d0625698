/*
 * Stand-in for a Unify type that 4.1.6 lacks: gives the badge information that a badge widget
 * shows for a value.
 */
package com.tcdng.unify.web.ui.widget.control;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.ui.widget.data.BadgeInfo;

public interface BadgeInfoProvider extends UnifyComponent {

    BadgeInfo getBadgeInfo() throws UnifyException;
}
