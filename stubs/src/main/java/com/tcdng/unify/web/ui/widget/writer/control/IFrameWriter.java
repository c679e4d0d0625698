/*
 * Stand-in: writes the iframe widget, its page inline.
 */
package com.tcdng.unify.web.ui.widget.writer.control;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.control.IFrame;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

@Writes(IFrame.class)
@Component("iframe-writer")
public class IFrameWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        IFrame iframe = (IFrame) widget;
        writer.write("<iframe");
        writeTagAttributes(writer, iframe);
        writer.write(" srcdoc=\"").writeWithHtmlEscape(iframe.getDocument()).write("\"></iframe>");
    }
}
