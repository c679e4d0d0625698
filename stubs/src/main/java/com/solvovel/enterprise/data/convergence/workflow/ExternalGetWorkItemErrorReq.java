/*
 * Stand-in for the hub's request for the error of a work item.
 */
package com.solvovel.enterprise.data.convergence.workflow;

public class ExternalGetWorkItemErrorReq {

    private final String serviceId;

    private final Long workRecId;

    private final String workflowName;

    public ExternalGetWorkItemErrorReq(String serviceId, Long workRecId, String workflowName) {
        this.serviceId = serviceId;
        this.workRecId = workRecId;
        this.workflowName = workflowName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Long getWorkRecId() {
        return workRecId;
    }

    public String getWorkflowName() {
        return workflowName;
    }
}
