/*
 * Stand-in: the message bundle of the stand-in pages.
 */
package com.solvovel.stubs;

import com.tcdng.unify.common.annotation.AutoDetect;
import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

@AutoDetect
public class StubsStaticSettings extends AbstractUnifyStaticSettings {

    public StubsStaticSettings() {
        super("com.solvovel.stubs.resources.stubs-messages", -2);
    }
}
