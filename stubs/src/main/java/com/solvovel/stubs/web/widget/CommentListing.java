/*
 * Stand-in for the platform's comment listing widget: the comments made with decisions.
 */
package com.solvovel.stubs.web.widget;

import java.util.List;

import com.solvovel.enterprise.b2c.shared.data.Comment;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractControl;

@Component("bc-commentlisting")
public class CommentListing extends AbstractControl {

    @SuppressWarnings("unchecked")
    public List<Comment> getComments() throws UnifyException {
        return getValue(List.class);
    }
}
