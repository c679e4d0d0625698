/*
 * Stand-in for the platform's application static settings: registers an application's menu.
 */
package com.solvovel.enterprise.b2c.application.constants;

import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

public abstract class AbstractApplicationStaticSettings extends AbstractUnifyStaticSettings {

    private final MenuDef menuDef;

    public AbstractApplicationStaticSettings(MenuDef menuDef, int level) {
        super(null, level);
        this.menuDef = menuDef;
    }

    public MenuDef getMenuDef() {
        return menuDef;
    }
}
