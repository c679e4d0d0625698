/*
 * Registers the module's static settings, picked up through the auto-detect annotation, by handing
 * a message bundle name and a numeric value to the superclass.
 */
package com.solvovel.convergence.b2c.shared.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Shared module static settings
 *
 */
@AutoDetect
public class SharedModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

	public SharedModuleStaticSettings() {
		super("com.solvovel.enterprise.resources.flowcentral-convergence-b2c-shared-messages",
				-4);
	}
}
