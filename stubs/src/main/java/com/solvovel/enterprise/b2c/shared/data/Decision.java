/*
 * Stand-in for the platform's decision: what was decided on a task step, by whom and when.
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.Date;

public class Decision {

    private final String roleCode;

    private final String decidedBy;

    private final String decision;

    private final Date decidedOn;

    private final String stepLabel;

    private final String comment;

    public Decision(String roleCode, String decidedBy, String decision, Date decidedOn, String stepLabel,
            String comment) {
        this.roleCode = roleCode;
        this.decidedBy = decidedBy;
        this.decision = decision;
        this.decidedOn = decidedOn;
        this.stepLabel = stepLabel;
        this.comment = comment;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getDecidedBy() {
        return decidedBy;
    }

    public String getDecision() {
        return decision;
    }

    public Date getDecidedOn() {
        return decidedOn;
    }

    public String getStepLabel() {
        return stepLabel;
    }

    public String getComment() {
        return comment;
    }
}
