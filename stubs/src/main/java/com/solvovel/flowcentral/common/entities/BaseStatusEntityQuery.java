/*
 * Stand-in for the platform's status entity query base.
 */
package com.solvovel.flowcentral.common.entities;

import com.solvovel.flowcentral.common.constants.RecordStatus;

public abstract class BaseStatusEntityQuery<T extends BaseStatusEntity> extends BaseAuditEntityQuery<T> {

    public BaseStatusEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }

    public BaseStatusEntityQuery<T> isActive() {
        return (BaseStatusEntityQuery<T>) addEquals("status", RecordStatus.ACTIVE);
    }
}
