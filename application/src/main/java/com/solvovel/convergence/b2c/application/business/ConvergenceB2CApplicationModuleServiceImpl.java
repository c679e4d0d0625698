/*
 * Implements the application module service as a thin layer over the injected installation module
 * service. Each definition and id lookup passes its arguments straight through unchanged; only
 * quick options are reshaped into list items. The boot and install hooks have empty bodies, so
 * this class prepares no module state of its own. The installation service field must be injected
 * by the container before any lookup is called, because every method depends on it.
 */
package com.solvovel.convergence.b2c.application.business;

import com.solvovel.convergence.b2c.installation.business.InstallationModuleService;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledAppletOption;
import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.data.definition.AppletDef;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.data.ListData;
import com.tcdng.unify.core.util.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Convergence B2C application module service implementation.
 *
 */
@Transactional
@Component("convergence-b2c-applicationmoduleservice")
public class ConvergenceB2CApplicationModuleServiceImpl extends AbstractB2CFlowCentralModuleService
        implements ConvergenceB2CApplicationModuleService {

    @Configurable
    private InstallationModuleService installationModuleService;

    /**
     * Empty body: no setup runs after boot, whether or not an installation was performed.
     */
    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {

    }

    /**
     * Empty body: installing this module adds no features beyond what the base class does.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install) throws UnifyException {
    }

    /**
     * Turns installed applet options into list items whose key is the applet name, a colon and the
     * option name, with the option label as the description. For applet "orders" with an option
     * named "approve" labelled "Approve", the item has key "orders:approve" and label "Approve".
     */
    @Override
    public List<? extends Listable> getAppletQuickOptions(String serviceId, String appletName) throws UnifyException {
        List<InstalledAppletOption> installedAppletOptionList =
                installationModuleService.getAppletOptions(serviceId, appletName);
        if (!DataUtils.isBlank(installedAppletOptionList)) {
            List<ListData> quickOptionList = new ArrayList<ListData>();
            for (InstalledAppletOption installedAppletOption : installedAppletOptionList) {
                quickOptionList.add(
                        new ListData(appletName + ":" + installedAppletOption.getName(), installedAppletOption.getLabel()));
            }
            return quickOptionList;
        }

        // A blank option list yields Collections.emptyList(), which is immutable, so callers must
        // not try to add to the returned list.
        return Collections.emptyList();
    }

    @Override
    public AppletDef getInstalledAppletDef(Long installedAppletId) throws UnifyException {
        return installationModuleService.getInstalledAppletDef(installedAppletId);
    }

    /**
     * The id returned here is the handle that the installed applet definition lookups in this
     * class take.
     */
    @Override
    public Long getInstalledAppletId(String serviceId, String appletName) throws UnifyException {
        return installationModuleService.getInstalledAppletId(serviceId, appletName);
    }
    
    @Override
    public TableDef getInstalledAppletTableDef(Long installedAppletId) throws UnifyException {
        return installationModuleService.getInstalledAppletTableDef(installedAppletId);
    }

    @Override
    public EntityDef getEntityDef(String serviceId, String entityName) throws UnifyException {
        return installationModuleService.getEntityDef(serviceId, entityName);
    }

    @Override
    public FormDef getInstalledAppletFormDef(Long installedAppletId, boolean createMode) throws UnifyException {
        return installationModuleService.getInstalledAppletFormDef(installedAppletId, createMode);
    }

    @Override
    public ExpandedTabSheetDef getInstalledAppletExpandedTabSheetDef(Long installedAppletId) throws UnifyException {
         // Delegates to an installation service method named without "Applet"; the id is passed
         // unchanged.
         return installationModuleService.getInstalledExpandedTabSheetDef(installedAppletId);
    }
}
