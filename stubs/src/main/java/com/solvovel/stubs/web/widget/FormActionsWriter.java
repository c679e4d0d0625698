/*
 * Stand-in: writes the form action buttons, each with its action name as the target that a click on
 * it sends.
 */
package com.solvovel.stubs.web.widget;

import com.solvovel.enterprise.b2c.shared.data.FormActionDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.TargetControl;
import com.tcdng.unify.web.ui.widget.writer.AbstractTargetControlWriter;

@Writes(FormActions.class)
@Component("formactions-writer")
public class FormActionsWriter extends AbstractTargetControlWriter {

    @Override
    protected void doWriteTargetControl(ResponseWriter writer, TargetControl targetControl) throws UnifyException {
        FormActions formActions = (FormActions) targetControl;
        writer.write("<div");
        writeTagAttributes(writer, formActions);
        writer.write(">");
        if (formActions.getFormActionList() != null) {
            int i = 0;
            for (FormActionDef formActionDef : formActions.getFormActionList()) {
                final String buttonId = formActions.getId() + "_b" + (i++);
                writer.write("<input type=\"hidden\" id=\"trg_").write(buttonId).write("\" value=\"")
                        .writeWithHtmlEscape(formActionDef.getName()).write("\"/>");
                writer.write("<button type=\"button\" id=\"").write(buttonId).write("\" class=\"btn ")
                        .write(formActionDef.getStyleClass()).write("\"").write(formActions.isDisabled() ? " disabled>" : ">")
                        .writeWithHtmlEscape(formActionDef.getLabel()).write("</button>");
            }
        }

        writer.write("</div>");
    }
}
