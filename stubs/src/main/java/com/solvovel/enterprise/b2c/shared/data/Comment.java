/*
 * Stand-in for the platform's comment: a remark made with a decision.
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.Date;

public class Comment {

    private final String comment;

    private final String madeBy;

    private final String decision;

    private final Date madeOn;

    public Comment(String comment, String madeBy, String decision, Date madeOn) {
        this.comment = comment;
        this.madeBy = madeBy;
        this.decision = decision;
        this.madeOn = madeOn;
    }

    public String getComment() {
        return comment;
    }

    public String getMadeBy() {
        return madeBy;
    }

    public String getDecision() {
        return decision;
    }

    public Date getMadeOn() {
        return madeOn;
    }
}
