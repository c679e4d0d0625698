/*
 * Stand-in for the platform's entity field definition. A field that names an entity refers to
 * records of that entity: one (a reference, held as a LONG id) or, when an array, many (a child
 * list).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.constant.DataType;

public class EntityFieldDef {

    private final String fieldName;

    private final String label;

    private final DataType type;

    private final String inputWidget;

    private final boolean basicSearch;

    private final boolean nullable;

    private final String entity;

    private final boolean array;

    public EntityFieldDef(String fieldName, String label, DataType type, String inputWidget, boolean basicSearch,
            boolean nullable, String entity, boolean array) {
        this.fieldName = fieldName;
        this.label = label;
        this.type = type;
        this.inputWidget = inputWidget;
        this.basicSearch = basicSearch;
        this.nullable = nullable;
        this.entity = entity;
        this.array = array;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getLabel() {
        return label;
    }

    public DataType getType() {
        return type;
    }

    public String getInputWidget() {
        return inputWidget;
    }

    public boolean isBasicSearch() {
        return basicSearch;
    }

    public boolean isNullable() {
        return nullable;
    }

    public String getEntity() {
        return entity;
    }

    public boolean isArray() {
        return array;
    }

    public boolean isEntityRef() {
        return entity != null;
    }
}
