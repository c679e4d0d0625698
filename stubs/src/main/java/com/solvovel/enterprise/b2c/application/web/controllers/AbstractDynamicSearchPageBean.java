/*
 * Stand-in for the platform's dynamic search page bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

public abstract class AbstractDynamicSearchPageBean extends AbstractSearchPageBean {

    private String compName;

    private String createCaption;

    private String createPath;

    private Object[] optionsViewParams;

    private String quickOption;

    public AbstractDynamicSearchPageBean(SearchPageDef searchPageDef) {
        super(searchPageDef);
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCreateCaption() {
        return createCaption;
    }

    public void setCreateCaption(String createCaption) {
        this.createCaption = createCaption;
    }

    public String getCreatePath() {
        return createPath;
    }

    public void setCreatePath(String createPath) {
        this.createPath = createPath;
    }

    public void setOptionsViewParams(Object[] optionsViewParams) {
        this.optionsViewParams = optionsViewParams;
    }

    public Object getOptionsParam0() {
        return optionsViewParams != null && optionsViewParams.length > 0 ? optionsViewParams[0] : null;
    }

    public Object getOptionsParam1() {
        return optionsViewParams != null && optionsViewParams.length > 1 ? optionsViewParams[1] : null;
    }

    public String getQuickOption() {
        return quickOption;
    }

    public void setQuickOption(String quickOption) {
        this.quickOption = quickOption;
    }
}
