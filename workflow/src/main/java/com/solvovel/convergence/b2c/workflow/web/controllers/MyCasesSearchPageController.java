/*
 * Serves the my-cases search page and lists form-type cases that the logged-in user created. It
 * reuses the shared case search controller and supplies only what differs: the table layout, the
 * captions, the target of the create button and a record filter. preInitSearchPage writes the
 * create caption and path into the page bean. getAdditionalRestriction reads the service id and
 * workflow name from that same bean to narrow the results.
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
 * B2CF my cases search page controller.
 */
@Component("/fo/workspace/mycases/cases")
@UplBinding("web/workflow/upl/fo/casesearchpage.upl")
public class MyCasesSearchPageController extends AbstractWorkflowCaseSearchPageController<MyCasesSearchPageBean> {

    /**
     * Users can search by case number and by item description. There are six columns: status shows
     * as a badge, and both dates use the fixed pattern yyyy-MM-dd HH:mm:ss. Rows are sorted by
     * createDt in descending order, so the newest cases come first.
     */
    private static final TableDef MYCASES_TABLE_DEF = TableDef.newBuilder().entityClass(Case.class)
            .addSearchField("wfItemCaseNo", "Case No.").addSearchField("wfItemDesc", "Item Description")
            .addColumn("wfItemCaseNo", "$m{workflow.case.caseno}", "!ui-label", 2, true)
            .addColumn("workflowLabel", "$m{workflow.case.workflowlabel}", "!ui-label", 3, true)
            .addColumn("wfItemDesc", "$m{workflow.case.itemdesc}", "!ui-label", 4, true)
            .addColumn("status", "$m{workflow.case.status}", "!ui-badge provider:$s{casestatus-badgeinfoprovider}", 2,
                    true)
            .addColumn("startedOn", "$m{workflow.case.startedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addColumn("completedOn", "$m{workflow.case.completedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addOrder(OrderType.DESCENDING, "createDt").build();

    /**
     * Message keys for the title and subtitle of the search area.
     */
    private static final CaseSearchConfig CONFIGURATION = new CaseSearchConfig("$m{casedraftsapplet.search.title}",
            "$m{casedraftsapplet.search.subtitle}");

    /**
     * Passes the bean class so the base controller knows which page bean type this page uses.
     */
    public MyCasesSearchPageController() {
        super(MyCasesSearchPageBean.class);
    }

    /**
     * Points the create button at the case edit route and replaces its _var segment with this
     * page's first path variable. For example, a page reached with variable abc sends create to
     * the edit route carrying abc.
     */
    protected void preInitSearchPage() throws UnifyException {
        MyCasesSearchPageBean pageBean = getPageBean();
        pageBean.setCreateCaption("$m{caseapplet.tableaction.createdraft}");
        pageBean.setCreatePath(PathUtils.setPathVariable("/fo/workspace/mycases/cases/edit:_var", getPathVariable(0)));
    }

    /**
     * All four conditions must hold: serviceId and workflowName equal the bean's values, createdBy
     * equals the current user's login id, and workflowType is FORM. Other users' cases and other
     * workflow types are therefore never matched by this filter.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException {
        MyCasesSearchPageBean pageBean = getPageBean();
        return new And().add(new Equals("serviceId", pageBean.getServiceId()))
                .add(new Equals("workflowName", pageBean.getWorkflowName()))
                .add(new Equals("createdBy", getUserLoginId()))
                .add(new Equals("workflowType", CaseWorkflowType.FORM));
    }

    /**
     * Ignores compName and returns the same table definition for every component.
     */
    protected TableDef getTableDef(String compName) throws UnifyException {
        return MYCASES_TABLE_DEF;
    }

    @Override
    protected CaseSearchConfig getCaseSearchConfig() throws UnifyException {
        return CONFIGURATION;
    }
}
