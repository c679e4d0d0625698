/*
 * Declares lookups of installed applet metadata for the Convergence B2C module, extending the
 * flow-central module service contract. A caller first resolves a service id and applet name to an
 * installed applet id. That id is then used to fetch the applet, table, form or expanded tab sheet
 * definitions. Entity definitions and quick options are looked up directly by service id and name.
 */
package com.solvovel.convergence.b2c.application.business;

import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.data.definition.AppletDef;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;

import java.util.List;

/**
 * Convergence B2C application module service interface.
 * 
 */
public interface ConvergenceB2CApplicationModuleService extends B2CFlowCentralModuleService {

    /**
     * Returns the selectable quick options of one applet, each as a listable key and label pair.
     */
    List<? extends Listable> getAppletQuickOptions(String serviceId, String appletName) throws UnifyException;

    Long getInstalledAppletId(String serviceId, String appletName) throws UnifyException;

    AppletDef getInstalledAppletDef(Long installedAppletId) throws UnifyException;

    TableDef getInstalledAppletTableDef(Long installedAppletId) throws UnifyException;

    FormDef getInstalledAppletFormDef(Long installedAppletId, boolean createMode) throws UnifyException;

    EntityDef getEntityDef(String serviceId, String entityName) throws UnifyException;
    
    ExpandedTabSheetDef getInstalledAppletExpandedTabSheetDef(Long installedAppletId) throws UnifyException;

}
