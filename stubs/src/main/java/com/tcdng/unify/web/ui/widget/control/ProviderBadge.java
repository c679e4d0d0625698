/*
 * Stand-in for the Unify 4.1.6 badge widget with the "provider" attribute that the views use:
 * the badge information comes from the named BadgeInfoProvider component. Replaces "ui-badge"
 * through the "b2c" customization suffix (application.customization).
 */
package com.tcdng.unify.web.ui.widget.control;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.ui.widget.data.BadgeInfo;

@Component("ui-badge_b2c")
@UplAttributes({ @UplAttribute(name = "badgeInfoBinding", type = String.class),
        @UplAttribute(name = "provider", type = String.class) })
public class ProviderBadge extends Badge {

    @Override
    public BadgeInfo getBadgeInfo() throws UnifyException {
        final String provider = getUplAttribute(String.class, "provider");
        return StringUtils.isBlank(provider) ? super.getBadgeInfo()
                : ((BadgeInfoProvider) getComponent(provider)).getBadgeInfo();
    }
}
