/*
 * Stand-in: what the platform's search page beans share: the search page definition, the search
 * filter, and the page actions and results as HTML.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

public abstract class AbstractSearchPageBean extends AbstractApplicationPageBean {

    private final SearchPageDef searchPageDef;

    private String searchFilter;

    private String actionsHtml;

    private String resultsHtml;

    public AbstractSearchPageBean(SearchPageDef searchPageDef) {
        this.searchPageDef = searchPageDef;
    }

    public SearchPageDef getSearchPageDef() {
        return searchPageDef;
    }

    public String getSearchFilter() {
        return searchFilter;
    }

    public void setSearchFilter(String searchFilter) {
        this.searchFilter = searchFilter;
    }

    public String getActionsHtml() {
        return actionsHtml;
    }

    public void setActionsHtml(String actionsHtml) {
        this.actionsHtml = actionsHtml;
    }

    public String getResultsHtml() {
        return resultsHtml;
    }

    public void setResultsHtml(String resultsHtml) {
        this.resultsHtml = resultsHtml;
    }
}
