/*
 * Gives the shared workflow case search bean one fixed, view-only search-page definition for the
 * my-cases list, so every instance uses the same layout.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * B2CF my cases search page bean.
 */
public class MyCasesSearchPageBean extends AbstractWorkflowCaseSearchPageBean {

    /**
     * Built once per class. Each row opens through a link to the case edit route with act=update,
     * and {0} marks where the id goes.
     */
    private static final SearchPageDef MYCASES_SEARCH_DEF = SearchPageDef.newBuilder(null)
            .title("$m{workflow.mycases.cases}").subTitle("$m{workflow.mycases.cases.subtitle}")
            .viewAction("$m{button.view}", "/fo/workspace/mycases/cases/edit:_var?act=update&id={0}")
            .viewOnly(true).viewViaLink(true).showSerialNo(true).build();

    public MyCasesSearchPageBean() {
        super(MYCASES_SEARCH_DEF);
    }

}
