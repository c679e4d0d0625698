/*
 * Declares the workflow module operations: resolving case workflows, creating and reading
 * workflow, report and data import cases, moving cases through submit, recover and delete, linking
 * cases to work records, and handling tasks and decisions. Every method may throw UnifyException.
 * Ids connect the calls, because the Long returned by getCaseWorkflowId has the same type as the
 * argument of getCaseWorkflowDef and createCase.
 */
package com.solvovel.convergence.b2c.workflow.business;

import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.data.CaseInfo;
import com.solvovel.convergence.b2c.shared.data.CaseTaskInfo;
import com.solvovel.convergence.b2c.shared.data.DataImportCaseInfo;
import com.solvovel.convergence.b2c.shared.data.ReportCaseInfo;
import com.solvovel.convergence.b2c.workflow.data.CaseWorkflowDef;
import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStoreReader;

/**
 * Workflow module service interface.
 */
public interface WorkflowModuleService extends B2CFlowCentralModuleService {

    /**
     * A workflow is identified by its service id, workflow name and CaseWorkflowType.
     */
    Long getCaseWorkflowId(String serviceId, String workflowName, CaseWorkflowType type) throws UnifyException;

    CaseWorkflowDef getCaseWorkflowDef(Long caseWorkflowId) throws UnifyException;

    CaseInfo getCaseInfo(Long caseId) throws UnifyException;

    CaseInfo createCase(Long caseWorkflowId) throws UnifyException;

    ReportCaseInfo getReportCaseInfo(Long reportCaseId) throws UnifyException;

    ReportCaseInfo createReportCase(Long reportId) throws UnifyException;

    DataImportCaseInfo getDataImportCaseInfo(Long dataImportCaseId) throws UnifyException;

    DataImportCaseInfo createDataImportCase(Long dataImportId) throws UnifyException;

    void submitCase(Long caseId) throws UnifyException;

    void recoverCase(Long caseId) throws UnifyException;

    void deleteCase(Long caseId) throws UnifyException;

    /**
     * Uses the same service id, workflow name and type triple as getCaseWorkflowId, together with
     * both the case id and the work record id, and a ValueStoreReader for record values.
     */
    void updateCaseWorkRecId(String serviceId, String workflowName, Long caseId, Long workRecId,
            ValueStoreReader valueStoreReader, CaseWorkflowType type) throws UnifyException;

    CaseTaskInfo getCaseTaskInfo(Long taskId) throws UnifyException;

    /**
     * Decision properties are passed as one string, and the boolean return reports the outcome to
     * the caller.
     */
    boolean applyDecision(Long recordId, String decision, String decisionBy, String decisionNote, String decisionProperties)
            throws UnifyException;

    /**
     * Takes the task id as a String scoped to a case and yields a Long, unlike getCaseTaskInfo,
     * which already takes a Long id.
     */
    Long getActualCaseTaskId(String taskId, Long caseId) throws UnifyException;
}
