/*
 * Stand-in for the platform's B2C module service base: hands its subclasses the database
 * (environment()) and the hub (platform()).
 */
package com.solvovel.enterprise.b2c.common.business;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.database.Database;

public abstract class AbstractB2CFlowCentralModuleService extends AbstractBusinessService
        implements B2CFlowCentralModuleService {

    @Configurable
    private PlatformUtilities platformUtilities;

    protected final Database environment() throws UnifyException {
        return db();
    }

    protected final PlatformUtilities platform() {
        return platformUtilities;
    }

    protected final String getUserLoginId() throws UnifyException {
        return getUserToken().getUserLoginId();
    }

    protected abstract void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException;
}
