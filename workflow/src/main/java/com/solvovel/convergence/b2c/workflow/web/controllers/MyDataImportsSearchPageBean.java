/*
 * Gives the shared workflow case search bean one fixed, view-only search-page definition for the
 * my-data-imports list.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * B2CF my data imports search page bean.
 */
public class MyDataImportsSearchPageBean extends AbstractWorkflowCaseSearchPageBean {

    /**
     * Built once per class. Each row opens through a link to the data-import edit route with
     * act=update, and {0} marks where the id goes.
     */
    private static final SearchPageDef MYDATAIMPORTS_SEARCH_DEF = SearchPageDef.newBuilder(null)
            .title("$m{workflow.mydataimports.cases}").subTitle("$m{workflow.mydataimports.cases.subtitle}")
            .viewAction("$m{button.view}", "/fo/workspace/mydataimports/cases/edit:_var?act=update&id={0}")
            .viewOnly(true).viewViaLink(true).showSerialNo(true).build();

    public MyDataImportsSearchPageBean() {
        super(MYDATAIMPORTS_SEARCH_DEF);
    }

}
