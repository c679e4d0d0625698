/*
 * Backs the search page for a user's case tasks by filling in the hooks of its abstract case-task
 * search base. It supplies a fixed table layout, a fixed title configuration, and a restriction
 * built from the page bean. That restriction keeps only open tasks of the bean's service and
 * workflow. Both the table and configuration are static, so every instance and every call share
 * them.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.convergence.b2c.shared.constants.CaseTaskStatus;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTask;
import com.solvovel.convergence.b2c.workflow.data.CaseSearchConfig;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * MyTasks search controller.
 *
 */
@Component("/fo/workspace/mytasks/tasks")
public class MyTasksSearchPageController extends AbstractCaseTaskSearchPageController<MyTasksSearchPageBean>
{
    /**
     * Searchable by case number and item description, with rows sorted newest step first on
     * stepOn; both date columns display through the yyyy-MM-dd HH:mm:ss pattern.
     */
    private static final TableDef MYTASKS_TABLE_DEF = TableDef.newBuilder()
            .entityClass(CaseTask.class)
            .addSearchField("wfItemCaseNo", "Case No.")
            .addSearchField("wfItemDesc", "Item Description")
            .addColumn("wfItemCaseNo", "$m{workflow.case.caseno}", "!ui-label", 2, true)
            .addColumn("stepLabel", "$m{workflow.case.steplabel}", "!ui-label", 3, true)
            .addColumn("wfItemDesc", "$m{workflow.case.itemdesc}", "!ui-label", 3, true)
            .addColumn("status", "$m{workflow.case.status}",
                    "!ui-badge provider:$s{casetaskstatus-badgeinfoprovider}", 2, true)
            .addColumn("stepOn", "$m{workflow.case.stepon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addColumn("expectedOn", "$m{workflow.case.expectedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addOrder(OrderType.DESCENDING, "stepOn")
            .build();

    /**
     * Holds only the title and subtitle message keys.
     */
    private static final CaseSearchConfig CONFIGURATION = new CaseSearchConfig("$m{caseapplet.search.title}",
            "$m{caseapplet.search.subtitle}");

    public MyTasksSearchPageController()
    {
        // Ties this controller to MyTasksSearchPageBean, whose serviceId and workflowName feed the
        // restriction below.
        super(MyTasksSearchPageBean.class);
    }

    /**
     * Left empty, so no extra setup runs at this hook.
     */
    @Override
    protected void preInitSearchPage() throws UnifyException
    {

    }

    @Override
    protected Restriction getAdditionalRestriction() throws UnifyException
    {
        // Read on every call, so the filter follows the bean's current service and workflow
        // values.
        MyTasksSearchPageBean pageBean = getPageBean();
        // Matches status UNRESOLVED or PARTIAL, and serviceId, and workflowName; for example, a
        // PARTIAL task of the same service and workflow is kept, while a task in any other status
        // is dropped.
        return new And()
                .add(new Or().add(new Equals("status", CaseTaskStatus.UNRESOLVED))
                        .add(new Equals("status", CaseTaskStatus.PARTIAL)))
                .add(new Equals("serviceId", pageBean.getServiceId()))
                .add(new Equals("workflowName", pageBean.getWorkflowName()));
    }

    @Override
    protected TableDef getTableDef(String compName) throws UnifyException
    {
        // The component name is ignored, so every table on the page gets this layout.
        return MYTASKS_TABLE_DEF;
    }

    @Override
    protected CaseSearchConfig getCaseSearchConfig() throws UnifyException
    {
        return CONFIGURATION;
    }
}
