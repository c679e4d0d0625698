/*
 * Stand-in: writes the provider badge as Unify writes its badge.
 */
package com.tcdng.unify.web.ui.widget.writer.control;

import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.control.ProviderBadge;

@Writes(ProviderBadge.class)
@Component("providerbadge-writer")
public class ProviderBadgeWriter extends BadgeWriter {

}
