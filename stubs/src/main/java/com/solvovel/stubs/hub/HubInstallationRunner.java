/*
 * Stand-in for the hub's installation of applications. Every few seconds it finishes each
 * installed application of the program that waits with status Update Available: the application
 * becomes Installed, with its installation time, and the installation module service then
 * switches its components on. Like the real hub, it writes to the program's table, named here,
 * and reaches the service by its component name. It installs no definitions.
 */
package com.solvovel.stubs.hub;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.ValueStoreUtils;

@Transactional
@Component("b2c-hubinstallationrunner")
public class HubInstallationRunner extends AbstractBusinessService {

    private static final String INSTALLED_APPLICATION = "com.solvovel.convergence.b2c.shared.entities.install.InstalledApplication";

    private static final String INSTALLATION_MODULE_SERVICE = "convergence-installationmoduleservice";

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Periodic(PeriodicType.FAST)
    public void run(TaskMonitor taskMonitor) throws UnifyException {
        if (!isComponent(INSTALLATION_MODULE_SERVICE)) {
            return;
        }

        final Class<?> entityClass = ReflectUtils.classForName(INSTALLED_APPLICATION);
        final Object updateAvailable = DataUtils
                .convert(ReflectUtils.getGetterInfo(entityClass, "status").getType(), "UPA");
        final Object service = getComponent(INSTALLATION_MODULE_SERVICE);
        final Query<Entity> query = Query.of((Class) entityClass);
        for (Entity application : db().findAll(query.addEquals("status", updateAvailable))) {
            ValueStore store = ValueStoreUtils.getValueStore(application);
            store.store("status", "IND");
            store.store("installedOn", getNow());
            db().updateByIdVersion(application);
            try {
                ReflectUtils.getMethod(service.getClass(), "updateApplicationComponentStatus", String.class)
                        .invoke(service, store.retrieve("name"));
            } catch (Exception e) {
                throwOperationErrorException(e);
            }
        }
    }
}
