/*
 * Stand-in for the platform's form action buttons: a button for each form action. A click posts
 * the widget's action with the button's action name as the request target.
 */
package com.solvovel.stubs.web.widget;

import java.util.List;

import com.solvovel.enterprise.b2c.shared.data.FormActionDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractTargetControl;

@Component("ui-formactions")
public class FormActions extends AbstractTargetControl {

    @SuppressWarnings("unchecked")
    public List<FormActionDef> getFormActionList() throws UnifyException {
        return getValue(List.class);
    }
}
