/*
 * Stand-in for the platform's audit policy: gives a new record its sequenced id and stamps the
 * signed-in user's login id and the time on create and update.
 */
package com.solvovel.flowcentral.common.entities;

import java.util.Date;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.system.entities.SequencedEntityPolicy;

@Component("baseauditentity-policy")
public class BaseAuditEntityPolicy extends SequencedEntityPolicy {

    public BaseAuditEntityPolicy() {
        super(true);
    }

    @Override
    public Object preCreate(Entity record, Date now) throws UnifyException {
        BaseAuditEntity entity = (BaseAuditEntity) record;
        entity.setCreateDt(now);
        entity.setUpdateDt(now);
        if (entity.getCreatedBy() == null) {
            entity.setCreatedBy(getLoginId());
        }

        entity.setUpdatedBy(entity.getCreatedBy());
        return super.preCreate(record, now);
    }

    @Override
    public void preUpdate(Entity record, Date now) throws UnifyException {
        BaseAuditEntity entity = (BaseAuditEntity) record;
        entity.setUpdateDt(now);
        entity.setUpdatedBy(getLoginId());
    }

    private String getLoginId() throws UnifyException {
        UserToken userToken = getUserToken();
        return userToken != null ? userToken.getUserLoginId() : "SYSTEM";
    }
}
