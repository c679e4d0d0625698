/*
 * Supplies the common module's static settings, found by auto-detection, by passing a message
 * resource bundle name and a fixed integer to the shared base settings.
 */
package com.solvovel.convergence.b2c.common.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Convergence application module static settings.
 * 
 */
@AutoDetect
public class CommonModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public CommonModuleStaticSettings() {
        super("com.solvovel.enterprise.resources.flowcentral-convergence-b2c-common-messages",
                -4);
    }

}
