/*
 * Adds a report name and an installed report ID to the common case details. During construction it
 * sets the service component name from the service ID and the report name.
 */
package com.solvovel.convergence.b2c.shared.data;

import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;

import java.util.Date;

/**
 * Report case information.
 *
 */
public class ReportCaseInfo extends AbstractWorkflowCaseInfo {

	private String facReportName;

	private Long installedReportId;

	public ReportCaseInfo(String caseNo, String workflowDescription, String workflowLabel, String facReportName, Long caseId,
			Long workRecId, Long installedReportId, String serviceId, String workflow, String requestedBy, Date requestedOn, Date startedOn,
			Date completedOn, FileUploadItems fileUploadItems,
			CaseStatus caseStatus, Date errorOn, String errorTrace) {
		super(caseNo, workflowDescription, workflowLabel, caseId, workRecId, serviceId, workflow, requestedBy, requestedOn,
				startedOn, completedOn, fileUploadItems, caseStatus, errorOn, errorTrace);
		this.facReportName = facReportName;
		this.installedReportId = installedReportId;
		// Joins the two with a dot, so serviceId "svc" and facReportName "monthly" become
		// "svc.monthly"; this runs after super, which leaves the name unset.
		setServiceCompName(serviceId + '.' + facReportName);
	}

	public Long getInstalledReportId() {
		return installedReportId;
	}

	public String getFacReportName() {
		return facReportName;
	}
	
}
