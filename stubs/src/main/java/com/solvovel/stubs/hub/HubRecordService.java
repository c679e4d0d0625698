/*
 * Stand-in for the hub's remote entity records: stores, searches, creates, updates and deletes the
 * records of an entity of a service.
 */
package com.solvovel.stubs.hub;

import java.util.List;
import java.util.Map;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.ValueStore;

public interface HubRecordService extends BusinessService {

    /**
     * Finds the records that match a restriction (null for all), in the given field order.
     */
    List<ValueStore> findRecords(String serviceId, String entityName, Restriction restriction,
            Map<String, OrderType> orders) throws UnifyException;

    /**
     * Finds a record by id; null where there is none.
     */
    ValueStore findRecord(String serviceId, String entityName, Long id) throws UnifyException;

    Long createRecord(String serviceId, String entityName, Map<String, Object> values) throws UnifyException;

    void updateRecord(String serviceId, String entityName, Long id, Map<String, Object> values)
            throws UnifyException;

    void deleteRecord(String serviceId, String entityName, Long id) throws UnifyException;
}
