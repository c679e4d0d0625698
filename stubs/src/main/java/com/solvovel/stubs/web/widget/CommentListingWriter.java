/*
 * Stand-in: writes the comment listing, a comment each with who made it, their decision and when.
 */
package com.solvovel.stubs.web.widget;

import com.solvovel.enterprise.b2c.shared.data.Comment;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.util.CalendarUtils;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

@Writes(CommentListing.class)
@Component("commentlisting-writer")
public class CommentListingWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        CommentListing commentListing = (CommentListing) widget;
        writer.write("<div");
        writeTagAttributes(writer, commentListing);
        writer.write(">");
        if (commentListing.getComments() != null) {
            for (Comment comment : commentListing.getComments()) {
                writer.write("<div class=\"b2c-comment\"><div>").writeWithHtmlEscape(comment.getComment())
                        .write("</div><div class=\"b2c-comment-by\">").writeWithHtmlEscape(comment.getMadeBy())
                        .write(" - ").writeWithHtmlEscape(comment.getDecision()).write(" - ")
                        .writeWithHtmlEscape(comment.getMadeOn() != null
                                ? CalendarUtils.format("yyyy-MM-dd HH:mm:ss", comment.getMadeOn())
                                : "")
                        .write("</div></div>");
            }
        }

        writer.write("</div>");
    }
}
