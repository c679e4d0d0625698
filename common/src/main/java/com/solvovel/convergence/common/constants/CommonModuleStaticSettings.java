/*
 * Marked for auto-detection, these settings hand the superclass the common-messages resource
 * bundle name together with the value -4.
 */
package com.solvovel.convergence.common.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

@AutoDetect
public class CommonModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public CommonModuleStaticSettings() {
        super("com.solvovel.convergence.resources.common-messages", -4);
    }

    
}
