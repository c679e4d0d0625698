/*
 * Stand-in: query of the hub stand-in's records.
 */
package com.solvovel.stubs.hub;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

public class HubRecordQuery extends BaseAuditEntityQuery<HubRecord> {

    public HubRecordQuery() {
        super(HubRecord.class);
    }

    /**
     * Restricts to the records of a service; no service id for the hub's own entities.
     */
    public HubRecordQuery serviceId(String serviceId) {
        return (HubRecordQuery) (serviceId != null ? addEquals("serviceId", serviceId) : addIsNull("serviceId"));
    }

    public HubRecordQuery entityName(String entityName) {
        return (HubRecordQuery) addEquals("entityName", entityName);
    }
}
