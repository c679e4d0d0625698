/*
 * Stand-in: a list given as its parameter, written "key~label|key~label".
 */
package com.solvovel.stubs.web;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.list.AbstractListCommand;
import com.tcdng.unify.core.list.StringParam;
import com.tcdng.unify.core.util.StringUtils;

@Component("b2c-keyvaluelist")
public class KeyValueListCommand extends AbstractListCommand<StringParam> {

    public KeyValueListCommand() {
        super(StringParam.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, StringParam param) throws UnifyException {
        return param.isPresent() ? StringUtils.readStaticList(param.getValue()) : Collections.emptyList();
    }
}
