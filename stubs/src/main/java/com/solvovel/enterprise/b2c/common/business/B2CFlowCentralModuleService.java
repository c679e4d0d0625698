/*
 * Stand-in for the platform's B2C module service type.
 */
package com.solvovel.enterprise.b2c.common.business;

import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.business.BusinessService;

public interface B2CFlowCentralModuleService extends BusinessService, PostBootSetup {

}
