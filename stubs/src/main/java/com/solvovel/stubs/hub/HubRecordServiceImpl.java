/*
 * Stand-in for the hub's remote entity records, kept in the program's database.
 */
package com.solvovel.stubs.hub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.filter.ObjectFilter;
import com.tcdng.unify.core.util.DataUtils;

@Transactional
@Component("b2c-hubrecordservice")
public class HubRecordServiceImpl extends AbstractBusinessService implements HubRecordService {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Override
    public List<ValueStore> findRecords(String serviceId, String entityName, Restriction restriction,
            Map<String, OrderType> orders) throws UnifyException {
        final ObjectFilter filter = restriction != null ? new ObjectFilter(restriction) : null;
        List<ValueStore> list = new ArrayList<ValueStore>();
        for (HubRecord hubRecord : db().listAll(new HubRecordQuery().serviceId(serviceId).entityName(entityName)
                .addOrder("id"))) {
            ValueStore valueStore = toValueStore(hubRecord);
            if (filter == null || filter.matchReader(valueStore.getReader())) {
                list.add(valueStore);
            }
        }

        if (orders != null && !orders.isEmpty()) {
            list.sort(new Comparator<ValueStore>() {
                @Override
                public int compare(ValueStore vs1, ValueStore vs2) {
                    for (Map.Entry<String, OrderType> entry : orders.entrySet()) {
                        Comparable<Object> value1 = retrieve(vs1, entry.getKey());
                        Comparable<Object> value2 = retrieve(vs2, entry.getKey());
                        int result = OrderType.ASCENDING.equals(entry.getValue())
                                ? DataUtils.compareForSortAscending(value1, value2)
                                : DataUtils.compareForSortDescending(value1, value2);
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            });
        }

        return list;
    }

    @Override
    public ValueStore findRecord(String serviceId, String entityName, Long id) throws UnifyException {
        HubRecord hubRecord = db().find(new HubRecordQuery().serviceId(serviceId).entityName(entityName).id(id));
        return hubRecord != null ? toValueStore(hubRecord) : null;
    }

    @Override
    public Long createRecord(String serviceId, String entityName, Map<String, Object> values)
            throws UnifyException {
        HubRecord hubRecord = new HubRecord();
        hubRecord.setServiceId(serviceId);
        hubRecord.setEntityName(entityName);
        hubRecord.setData(toJson(values));
        return (Long) db().create(hubRecord);
    }

    @Override
    public void updateRecord(String serviceId, String entityName, Long id, Map<String, Object> values)
            throws UnifyException {
        HubRecord hubRecord = db().find(new HubRecordQuery().serviceId(serviceId).entityName(entityName).id(id));
        hubRecord.setData(toJson(values));
        db().updateByIdVersion(hubRecord);
    }

    @Override
    public void deleteRecord(String serviceId, String entityName, Long id) throws UnifyException {
        db().deleteAll(new HubRecordQuery().serviceId(serviceId).entityName(entityName).id(id));
    }

    @SuppressWarnings("unchecked")
    private ValueStore toValueStore(HubRecord hubRecord) throws UnifyException {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("id", hubRecord.getId());
        try {
            map.putAll(JSON.readValue(hubRecord.getData(), LinkedHashMap.class));
        } catch (IOException e) {
            throwOperationErrorException(e);
        }

        return new MapValueStore(map);
    }

    private String toJson(Map<String, Object> values) throws UnifyException {
        Map<String, Object> map = new LinkedHashMap<String, Object>(values);
        map.remove("id");
        try {
            return JSON.writeValueAsString(map);
        } catch (IOException e) {
            throwOperationErrorException(e);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> retrieve(ValueStore valueStore, String fieldName) {
        try {
            return (Comparable<Object>) valueStore.retrieve(fieldName);
        } catch (UnifyException e) {
            return null;
        }
    }
}
