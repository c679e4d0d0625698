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
}
