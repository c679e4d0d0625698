/*
 * Points the module at its messages resource, passing the same -8 that
 * FileApplicationStaticSettings hands to its parent.
 */
package com.solvovel.convergence.b2c.file.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * File module static settings.
 * 
 */
@AutoDetect
public class FileModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public FileModuleStaticSettings() {
        super("com.solvovel.enterprise.resources.flowcentral-convergence-b2c-file-messages", -8);
    }
}
