/*
 * Stand-in for the platform's search criterion as sent to the hub: a condition on a field.
 */
package com.solvovel.enterprise.data.common.entity.search;

public class Criterion {

    private final String conditionType;

    private final String fieldName;

    private final Object paramA;

    private final Object paramB;

    public Criterion(String conditionType, String fieldName, Object paramA, Object paramB) {
        this.conditionType = conditionType;
        this.fieldName = fieldName;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    public String getConditionType() {
        return conditionType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Object getParamA() {
        return paramA;
    }

    public Object getParamB() {
        return paramB;
    }
}
