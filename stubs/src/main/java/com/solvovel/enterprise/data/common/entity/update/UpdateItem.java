/*
 * Stand-in for the platform's update item: a field and its new value in a record update.
 */
package com.solvovel.enterprise.data.common.entity.update;

public class UpdateItem {

    private final String fieldName;

    private final Object value;

    public UpdateItem(String fieldName, Object value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Object getValue() {
        return value;
    }
}
