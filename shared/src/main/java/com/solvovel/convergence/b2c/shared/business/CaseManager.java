package com.solvovel.convergence.b2c.shared.business;

import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;
import com.tcdng.unify.core.data.ValueStoreReader;

/**
 * B2C case manager.
 *
 */
public interface CaseManager extends BusinessService {
	
	/**
	 * Creates a case of the given case workflow and returns the new case ID for later submit,
	 * recover or delete calls.
	 */
	Long createCase (Long caseWorkflowId) throws UnifyException;
	
	void submitCase (Long caseId) throws UnifyException;
	
	void recoverCase (Long caseId) throws UnifyException;
	
	void deleteCase (Long caseId) throws UnifyException;
	
	/**
	 * Links a case to the work record its workflow produced; workflowType tells whether the record
	 * came from a form, report or data import.
	 */
	void updateCaseWorkRecId(String serviceId, String workflow, Long workRecId, Long caseLookupId, ValueStoreReader recordReader, CaseWorkflowType workflowType) throws UnifyException;
}
