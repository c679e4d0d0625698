/*
 * Adds the data import name and the installed data import ID to the common case details. When an
 * instance is built, it derives the service component name from the service ID and the import
 * name.
 */
package com.solvovel.convergence.b2c.shared.data;

import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;

import java.util.Date;

/**
 * Data import case information.
 *
 */
public class DataImportCaseInfo extends AbstractWorkflowCaseInfo {

	private String facDataImportName;

	private Long installedDataImportId;

	public DataImportCaseInfo(String caseNo, String workflowDescription, String workflowLabel, String facDataImportName, Long caseId,
			Long workRecId, Long installedDataImportId, String serviceId, String workflow, String requestedBy, Date requestedOn, Date startedOn,
			Date completedOn, FileUploadItems fileUploadItems,
			CaseStatus caseStatus, Date errorOn, String errorTrace) {
		// Receives every shared field, leaving out only the two import-specific values that are
		// kept below.
		super(caseNo, workflowDescription, workflowLabel, caseId, workRecId, serviceId, workflow, requestedBy, requestedOn,
				startedOn, completedOn, fileUploadItems, caseStatus, errorOn, errorTrace);
		this.facDataImportName = facDataImportName;
		this.installedDataImportId = installedDataImportId;
		// Joined by string concatenation with a dot, so serviceId "hr" and facDataImportName
		// "staff" give "hr.staff"; this runs after super, which leaves the name unset.
		setServiceCompName(serviceId + '.' + facDataImportName);
	}

	public String getFacDataImportName() {
		return facDataImportName;
	}

	public Long getInstalledDataImportId() {
		return installedDataImportId;
	}
	
}
