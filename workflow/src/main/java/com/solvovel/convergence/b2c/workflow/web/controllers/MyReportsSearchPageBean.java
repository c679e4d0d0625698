/*
 * Gives the shared workflow case search bean one fixed, view-only search-page definition for the
 * my-reports list.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * B2CF my reports search page bean.
 */
public class MyReportsSearchPageBean extends AbstractWorkflowCaseSearchPageBean {

    /**
     * Built once per class. Each row opens through a link to the report edit route with
     * act=update, and {0} marks where the id goes.
     */
    private static final SearchPageDef MYREPORTS_SEARCH_DEF = SearchPageDef.newBuilder(null)
            .title("$m{workflow.myreports.cases}").subTitle("$m{workflow.myreports.cases.subtitle}")
            .viewAction("$m{button.view}", "/fo/workspace/myreports/cases/edit:_var?act=update&id={0}")
            .viewOnly(true).viewViaLink(true).showSerialNo(true).build();

    public MyReportsSearchPageBean() {
        super(MYREPORTS_SEARCH_DEF);
    }

}
