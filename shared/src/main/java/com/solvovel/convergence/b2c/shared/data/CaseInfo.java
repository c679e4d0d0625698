/*
 * Extends the common case details with an applet identifier and the case's decisions and comments.
 * Its constructor passes every shared field on to the superclass, and it leaves serviceCompName
 * unset.
 */
package com.solvovel.convergence.b2c.shared.data;

import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.enterprise.b2c.shared.data.Comment;
import com.solvovel.enterprise.b2c.shared.data.Decision;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;

import java.util.Date;
import java.util.List;

/**
 * Case info.
 *
 */
public class CaseInfo extends AbstractWorkflowCaseInfo {

	private Long appletId;

	private List<Decision> decisions;

	private List<Comment> comments;

	public CaseInfo(String caseNo, String workflowDescription, String workflowLabel, Long caseId, Long workRecId,
			Long appletId, String serviceId, String workflow, String requestedBy, Date requestedOn, Date startedOn,
			Date completedOn, List<Decision> decisions, List<Comment> comments, FileUploadItems fileUploadItems,
			CaseStatus caseStatus, Date errorOn, String errorTrace) {
		// The arguments here follow the superclass order, not this constructor's parameter order,
		// because appletId, decisions and comments stay in this class and are not passed up.
		super(caseNo, workflowDescription, workflowLabel, caseId, workRecId, serviceId, workflow, requestedBy, requestedOn, startedOn,
				completedOn, fileUploadItems, caseStatus, errorOn, errorTrace);
		this.appletId = appletId;
		// The lists are stored as the references given, so changes the caller makes through those
		// references show here.
		this.decisions = decisions;
		this.comments = comments;
	}

	public Long getAppletId() {
		return appletId;
	}

	public List<Decision> getDecisions() {
		return decisions;
	}

	public List<Comment> getComments() {
		return comments;
	}
}
