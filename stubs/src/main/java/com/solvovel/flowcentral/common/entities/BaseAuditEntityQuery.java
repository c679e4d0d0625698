/*
 * Stand-in for the platform's audited entity query base.
 */
package com.solvovel.flowcentral.common.entities;

import com.tcdng.unify.core.system.entities.SequencedEntityQuery;

public abstract class BaseAuditEntityQuery<T extends BaseAuditEntity> extends SequencedEntityQuery<T> {

    public BaseAuditEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }
}
