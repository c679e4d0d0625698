/*
 * Serves the my-reports search page and lists report cases that the logged-in user created. It
 * plugs into the shared case search controller and supplies the table layout, captions, create
 * target and filter. preInitSearchPage fills the create caption and path on the page bean.
 * getAdditionalRestriction reads the service id and workflow name from that bean to narrow the
 * results.
 */
package com.solvovel.convergence.b2c.workflow.web.controllers;

import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.entities.workflow.Case;
import com.solvovel.convergence.b2c.workflow.data.CaseSearchConfig;
import com.solvovel.enterprise.b2c.application.web.util.PathUtils;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * B2CF my reports cases search page controller.
 */
@Component("/fo/workspace/myreports/cases")
@UplBinding("web/workflow/upl/fo/reportcasesearchpage.upl")
public class MyReportsSearchPageController extends AbstractWorkflowCaseSearchPageController<MyReportsSearchPageBean> {

    /**
     * Users can search by case number and by item description. Status shows as a badge, and
     * requestedOn and completedOn use the fixed pattern yyyy-MM-dd HH:mm:ss. Rows are sorted by
     * createDt in descending order, so the newest come first.
     */
    private static final TableDef MYREPORTS_TABLE_DEF = TableDef.newBuilder().entityClass(Case.class)
            .addSearchField("wfItemCaseNo", "Case No.").addSearchField("wfItemDesc", "Item Description")
            .addColumn("wfItemCaseNo", "$m{workflow.case.caseno}", "!ui-label", 2, true)
            .addColumn("workflowLabel", "$m{workflow.case.workflowlabel}", "!ui-label", 2, true)
            .addColumn("wfItemDesc", "$m{workflow.case.itemdesc}", "!ui-label", 3, true)
            .addColumn("status", "$m{workflow.case.status}", "!ui-badge provider:$s{casestatus-badgeinfoprovider}", 2,
                    true)
            .addColumn("requestedOn", "$m{workflow.case.requestedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addColumn("completedOn", "$m{workflow.case.completedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addOrder(OrderType.DESCENDING, "createDt").build();

    /**
     * Message keys for the title and subtitle of the report search area.
     */
    private static final CaseSearchConfig CONFIGURATION = new CaseSearchConfig("$m{reportdraftsapplet.search.title}",
            "$m{reportdraftsapplet.search.subtitle}");

    /**
     * Passes the bean class so the base controller knows which page bean type this page uses.
     */
    public MyReportsSearchPageController() {
        super(MyReportsSearchPageBean.class);
    }

    /**
     * Uses the report create caption and sends create to the report edit route. That route's _var
     * segment is replaced by this page's first path variable, for example abc in gives the edit
     * route with abc.
     */
    protected void preInitSearchPage() throws UnifyException {
        MyReportsSearchPageBean pageBean = getPageBean();
        pageBean.setCreateCaption("$m{caseapplet.tableaction.createreport}");
        pageBean.setCreatePath(PathUtils.setPathVariable("/fo/workspace/myreports/cases/edit:_var", getPathVariable(0)));
    }

    /**
     * All four conditions must hold: same service id, same workflow name, created by the current
     * login id, and workflowType REPORT. No other user's reports can match.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException {
        MyReportsSearchPageBean pageBean = getPageBean();
        return new And().add(new Equals("serviceId", pageBean.getServiceId()))
                .add(new Equals("workflowName", pageBean.getWorkflowName()))
                .add(new Equals("createdBy", getUserLoginId()))
                .add(new Equals("workflowType", CaseWorkflowType.REPORT));
    }

    /**
     * Ignores compName and returns one table definition for every component.
     */
    protected TableDef getTableDef(String compName) throws UnifyException {
        return MYREPORTS_TABLE_DEF;
    }

    @Override
    protected CaseSearchConfig getCaseSearchConfig() throws UnifyException {
        return CONFIGURATION;
    }
}
