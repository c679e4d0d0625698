/*
 * Stand-in: query of the hub stand-in's records.
 */
package com.solvovel.stubs.hub;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

public class HubRecordQuery extends BaseAuditEntityQuery<HubRecord> {

    public HubRecordQuery() {
        super(HubRecord.class);
    }

    public HubRecordQuery serviceId(String serviceId) {
        return (HubRecordQuery) addEquals("serviceId", serviceId);
    }

    public HubRecordQuery entityName(String entityName) {
        return (HubRecordQuery) addEquals("entityName", entityName);
    }
}
