/*
 * Stand-in for the platform's search criteria as sent to the hub: criteria joined by AND or OR.
 */
package com.solvovel.enterprise.data.common.entity.search;

import java.util.List;

public class Criteria {

    private final String conditionType;

    private final List<Criterion> criteria;

    public Criteria(String conditionType, List<Criterion> criteria) {
        this.conditionType = conditionType;
        this.criteria = criteria;
    }

    public String getConditionType() {
        return conditionType;
    }

    public List<Criterion> getCriteria() {
        return criteria;
    }
}
