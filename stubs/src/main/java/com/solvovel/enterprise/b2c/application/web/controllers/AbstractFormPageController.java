/*
 * Stand-in: what the platform's form pages share: the form page view, closing to the search page,
 * refusing a record that the form finds invalid, and showing the form as its mode allows.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.lang.reflect.Method;
import java.util.List;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.widget.data.Hint;

@UplBinding("web/b2c/upl/formpage.upl")
@ResultMappings({
        @ResultMapping(name = "refreshform",
                response = { "!refreshpanelresponse panels:$l{headerPanel formBodyPanel}", "!hintuserresponse" }),
        @ResultMapping(name = "forwardtosearch", response = { "!forwardresponse pathBinding:$s{searchPath}" }) })
public abstract class AbstractFormPageController<T extends AbstractFormPageBean>
        extends AbstractSecuredApplicationPageController<T> {

    public AbstractFormPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    @Action
    public String close() throws UnifyException {
        return "forwardtosearch";
    }

    /**
     * Tells the user why the form refuses its record, if it does.
     * 
     * @return true where the form refuses the record
     */
    protected boolean isRefused(AbstractForm form) throws UnifyException {
        List<Object[]> errors = form.validate();
        for (Object[] error : errors) {
            Object[] params = new Object[error.length - 1];
            for (int i = 0; i < params.length; i++) {
                params[i] = error[i + 1] instanceof String ? resolveSessionMessage((String) error[i + 1])
                        : error[i + 1];
            }

            hintUser(Hint.MODE.ERROR, (String) error[0], params);
        }

        return !errors.isEmpty();
    }

    /**
     * Lets every form of the page bean resolve the messages of its field labels.
     */
    protected void resolveFormLabels() throws UnifyException {
        T pageBean = getPageBean();
        for (Method method : pageBean.getClass().getMethods()) {
            if (method.getName().startsWith("get") && method.getParameterCount() == 0
                    && AbstractForm.class.isAssignableFrom(method.getReturnType())) {
                try {
                    AbstractForm form = (AbstractForm) method.invoke(pageBean);
                    if (form != null) {
                        form.setMessageResolver(message -> resolveSessionMessage(message));
                    }
                } catch (ReflectiveOperationException e) {
                    throwOperationErrorException(e);
                }
            }
        }
    }

    /**
     * Shows the form's title and lets its fields and buttons take input as its mode allows.
     */
    protected void switchFormState(AbstractForm form) throws UnifyException {
        getPageBean().setTitle(resolveSessionMessage(form.getTitle()));
        form.setMessageResolver(message -> resolveSessionMessage(message));
        final boolean editable = form.getMode().isEditable();
        setPageWidgetEditable("formInputs", editable);
        setPageWidgetVisible("saveBtn", editable);
        setPageWidgetVisible("deleteBtn", AbstractForm.FormMode.DELETE.equals(form.getMode()));
    }
}
