/*
 * Stand-in for the platform's table definition: the columns, search fields, order and row actions
 * of a table over a local entity class or a remote entity (service id and entity name).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.TableActionMode;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.constant.OrderType;

public class TableDef {

    public static class Action {

        private final PathActionType type;

        private final String caption;

        private final String path;

        public Action(PathActionType type, String caption, String path) {
            this.type = type;
            this.caption = caption;
            this.path = path;
        }

        public PathActionType getType() {
            return type;
        }

        public String getCaption() {
            return caption;
        }

        public String getPath() {
            return path;
        }
    }

    private final Class<? extends Entity> entityClass;

    private final String serviceId;

    private final String entityName;

    private final String tableName;

    private final long versionNo;

    private final List<TableColumnDef> columns;

    private final Map<String, String> searchFields;

    private final Map<String, OrderType> orders;

    private final Map<String, String> legends;

    private final List<Action> actions;

    private final TableActionMode actionMode;

    private TableDef(Builder builder) {
        this.entityClass = builder.entityClass;
        this.serviceId = builder.serviceId;
        this.entityName = builder.entityName;
        this.tableName = builder.tableName;
        this.versionNo = builder.versionNo;
        this.columns = Collections.unmodifiableList(new ArrayList<TableColumnDef>(builder.columns));
        this.searchFields = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.searchFields));
        this.orders = Collections.unmodifiableMap(new LinkedHashMap<String, OrderType>(builder.orders));
        this.legends = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.legends));
        this.actions = Collections.unmodifiableList(new ArrayList<Action>(builder.actions));
        this.actionMode = builder.actionMode;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }

    public boolean isLocal() {
        return entityClass != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getTableName() {
        return tableName;
    }

    public long getVersionNo() {
        return versionNo;
    }

    public List<TableColumnDef> getColumns() {
        return columns;
    }

    public Map<String, String> getSearchFields() {
        return searchFields;
    }

    public Map<String, OrderType> getOrders() {
        return orders;
    }

    public Map<String, String> getLegends() {
        return legends;
    }

    public List<Action> getActions() {
        return actions;
    }

    public TableActionMode getActionMode() {
        return actionMode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private Class<? extends Entity> entityClass;

        private String serviceId;

        private String entityName;

        private String tableName;

        private long versionNo;

        private final List<TableColumnDef> columns = new ArrayList<TableColumnDef>();

        private final Map<String, String> searchFields = new LinkedHashMap<String, String>();

        private final Map<String, OrderType> orders = new LinkedHashMap<String, OrderType>();

        private final Map<String, String> legends = new LinkedHashMap<String, String>();

        private final List<Action> actions = new ArrayList<Action>();

        private TableActionMode actionMode = TableActionMode.NONE;

        public Builder entityClass(Class<? extends Entity> entityClass) {
            this.entityClass = entityClass;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder entityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        public Builder tableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder versionNo(long versionNo) {
            this.versionNo = versionNo;
            return this;
        }

        public Builder addColumn(String fieldName, String label, String renderer, int widthRatio, boolean sortable) {
            return addColumn(TableColumnDef.Align.LEFT, fieldName, label, renderer, widthRatio, sortable);
        }

        public Builder addColumn(TableColumnDef.Align align, String fieldName, String label, String renderer,
                int widthRatio, boolean sortable) {
            columns.add(new TableColumnDef(align, fieldName, label, renderer, widthRatio, sortable));
            return this;
        }

        public Builder addSearchField(String fieldName, String label) {
            searchFields.put(fieldName, label);
            return this;
        }

        public Builder addOrder(OrderType type, String fieldName) {
            orders.put(fieldName, type);
            return this;
        }

        public Builder addLegend(String label, String color) {
            legends.put(label, color);
            return this;
        }

        public Builder addAction(PathActionType type, String caption, String path) {
            actions.add(new Action(type, caption, path));
            return this;
        }

        public Builder actionMode(TableActionMode actionMode) {
            this.actionMode = actionMode;
            return this;
        }

        public TableDef build() {
            return new TableDef(this);
        }
    }
}
