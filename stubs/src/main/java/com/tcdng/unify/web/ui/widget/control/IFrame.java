/*
 * Stand-in: the iframe widget that 4.1.6 lacks; shows the page of the AbstractIFrameHtmlProvider
 * that its "provider" attribute names.
 */
package com.tcdng.unify.web.ui.widget.control;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.web.ui.widget.AbstractControl;
import com.tcdng.unify.web.ui.widget.AbstractIFrameHtmlProvider;

@Component("ui-iframe")
@UplAttributes({ @UplAttribute(name = "provider", type = String.class, mandatory = true) })
public class IFrame extends AbstractControl {

    public String getDocument() throws UnifyException {
        return ((AbstractIFrameHtmlProvider) getComponent(getUplAttribute(String.class, "provider"))).getDocument();
    }

    @Override
    public boolean isSupportReadOnly() {
        return false;
    }

    @Override
    public boolean isSupportDisabled() {
        return false;
    }
}
