/*
 * Stand-in: what the platform's search pages share: the search page view and the search action
 * that redraws the results.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

@UplBinding("web/b2c/upl/searchpage.upl")
@ResultMappings({ @ResultMapping(name = "refreshresults",
        response = { "!refreshpanelresponse panels:$l{resultsPanel}", "!hintuserresponse" }) })
public abstract class AbstractSearchPageController<T extends AbstractSearchPageBean>
        extends AbstractSecuredApplicationPageController<T> {

    public AbstractSearchPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    @Action
    public String search() throws UnifyException {
        doSearch();
        return "refreshresults";
    }

    /**
     * Finds the records that the page shows and writes them as its results.
     */
    protected abstract void doSearch() throws UnifyException;
}
