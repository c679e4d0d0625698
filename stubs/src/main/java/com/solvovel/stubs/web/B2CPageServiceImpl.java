/*
 * Stand-in: the platform's data service behind its page controllers.
 */
package com.solvovel.stubs.web;

import java.util.List;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.database.Query;

@Transactional
@Component("b2c-pageservice")
public class B2CPageServiceImpl extends AbstractBusinessService implements B2CPageService {

    @Override
    public <T extends Entity> List<T> search(Query<T> query) throws UnifyException {
        return db().listAll(query);
    }

    @Override
    public <T extends Entity> T find(Class<T> entityClass, Long id) throws UnifyException {
        return db().find(entityClass, id);
    }

    @Override
    public Long create(Entity entity) throws UnifyException {
        return (Long) db().create(entity);
    }

    @Override
    public void update(Entity entity) throws UnifyException {
        db().updateByIdVersion(entity);
    }

    @Override
    public void delete(Class<? extends Entity> entityClass, Long id) throws UnifyException {
        db().delete(entityClass, id);
    }
}
