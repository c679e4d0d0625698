/*
 * Holds a read-only snapshot of one task within a case: the case and workflow step it belongs to,
 * the record and applet involved, the form actions, decisions and comments, the attached files and
 * the task's status. Everything is set once by the constructor and exposed through getters, and
 * isUnresolved passes the question on to the status.
 */
package com.solvovel.convergence.b2c.shared.data;

import com.solvovel.convergence.b2c.shared.constants.CaseTaskStatus;
import com.solvovel.enterprise.b2c.shared.data.Comment;
import com.solvovel.enterprise.b2c.shared.data.Decision;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;
import com.solvovel.enterprise.b2c.shared.data.FormActionDef;

import java.util.Date;
import java.util.List;

/**
 * Case task information.
 *
 */
public class CaseTaskInfo {

	private String caseNo;

	private String stepLabel;

	/**
	 * Identifies the workflow step this task sits on, as opposed to the case itself, which this
	 * class knows only through caseNo.
	 */
	private Long caseWorkflowStepId;

	private Long workRecId;

	private Long appletId;

	private String serviceId;

	private String workflow;

	private Date stepOn;

	private List<FormActionDef> formActionList;

	private List<Decision> decisions;

	private List<Comment> comments;

	private FileUploadItems fileUploadItems;

	private CaseTaskStatus status;

	public CaseTaskInfo(String caseNo, String stepLabel, Long caseWorkflowStepId, Long workRecId, Long appletId,
			String serviceId, String workflow, Date stepOn, List<FormActionDef> formActionList, List<Decision> decisions,
			List<Comment> comments, FileUploadItems fileUploadItems, CaseTaskStatus status) {
		this.caseNo = caseNo;
		this.stepLabel = stepLabel;
		this.caseWorkflowStepId = caseWorkflowStepId;
		this.workRecId = workRecId;
		this.appletId = appletId;
		this.serviceId = serviceId;
		this.workflow = workflow;
		this.stepOn = stepOn;
		// The lists are kept as the same references that were passed in; no copy is made.
		this.formActionList = formActionList;
		this.decisions = decisions;
		this.comments = comments;
		this.fileUploadItems = fileUploadItems;
		this.status = status;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getStepLabel() {
		return stepLabel;
	}

	public Long getCaseWorkflowStepId() {
		return caseWorkflowStepId;
	}

	public Long getWorkRecId() {
		return workRecId;
	}

	public String getWorkflow() {
		return workflow;
	}

	public Date getStepOn() {
		return stepOn;
	}

	public String getServiceId() {
		return serviceId;
	}

	public Long getAppletId() {
		return appletId;
	}

	public List<FormActionDef> getFormActionList() {
		return formActionList;
	}

	public List<Decision> getDecisions() {
		return decisions;
	}

	public List<Comment> getComments() {
		return comments;
	}

	public FileUploadItems getFileUploadItems() {
		return fileUploadItems;
	}

	public CaseTaskStatus getStatus() {
		return status;
	}

	/**
	 * Needs a non-null status; returns true for UNRESOLVED and PARTIAL and false for RESOLVED and
	 * COMPLETED.
	 */
	public boolean isUnresolved() {
		return status.isUnresolved();
	}

}
