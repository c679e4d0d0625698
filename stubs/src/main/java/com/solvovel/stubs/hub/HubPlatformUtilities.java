/*
 * Stand-in for the hub behind PlatformUtilities: a small replacement inside the program.
 */
package com.solvovel.stubs.hub;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("b2c-platformutilities")
public class HubPlatformUtilities extends AbstractUnifyComponent implements PlatformUtilities {

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
