/*
 * Stand-in: the platform's data service behind its page controllers, which reach the database only
 * in a transaction.
 */
package com.solvovel.stubs.web;

import java.util.List;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;
import com.tcdng.unify.core.database.Query;

public interface B2CPageService extends BusinessService {

    <T extends Entity> List<T> search(Query<T> query) throws UnifyException;

    <T extends Entity> T find(Class<T> entityClass, Long id) throws UnifyException;

    Long create(Entity entity) throws UnifyException;

    void update(Entity entity) throws UnifyException;

    void delete(Class<? extends Entity> entityClass, Long id) throws UnifyException;
}
