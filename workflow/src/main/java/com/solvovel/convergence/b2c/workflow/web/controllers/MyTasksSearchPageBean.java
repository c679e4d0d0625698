/*
 * Gives the shared case task search bean one fixed, view-only search-page definition for the
 * my-tasks list.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * B2CF my tasks search page bean.
 */
public class MyTasksSearchPageBean extends AbstractCaseTaskSearchPageBean {

    /**
     * Unlike the case lists, each row links to the task edit route with act=view instead of
     * act=update, and {0} marks where the id goes.
     */
    private static final SearchPageDef MYTASKS_SEARCH_DEF = SearchPageDef.newBuilder(null)
            .title("$m{workflow.mytasks.tasks}").subTitle("$m{workflow.mytasks.tasks.subtitle}")
            .viewAction("$m{button.view}", "/fo/workspace/mytasks/tasks/edit:_var?act=view&id={0}")
            .viewOnly(true).viewViaLink(true).showSerialNo(true).build();

    public MyTasksSearchPageBean() {
        super(MYTASKS_SEARCH_DEF);
    }

}
