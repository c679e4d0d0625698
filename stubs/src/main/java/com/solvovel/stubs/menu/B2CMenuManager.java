/*
 * Stand-in: gathers the menus that the parts register, from the application static settings and
 * the dynamic menu providers, ordered by index.
 */
package com.solvovel.stubs.menu;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.business.AbstractB2CDynamicMenuProvider;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("b2c-menumanager")
public class B2CMenuManager extends AbstractUnifyComponent {

    public List<MenuDef> getMenus() throws UnifyException {
        List<MenuDef> menus = new ArrayList<MenuDef>();
        for (UnifyStaticSettings settings : getStaticSettings()) {
            if (settings instanceof AbstractApplicationStaticSettings) {
                menus.add(((AbstractApplicationStaticSettings) settings).getMenuDef());
            }
        }

        for (AbstractB2CDynamicMenuProvider provider : getComponents(AbstractB2CDynamicMenuProvider.class)) {
            menus.addAll(provider.getDynamicMenus());
        }

        menus.sort(Comparator.comparingInt(MenuDef::getIndex));
        return menus;
    }

    public MenuDef getMenu(String path) throws UnifyException {
        for (MenuDef menuDef : getMenus()) {
            if (path.equals(menuDef.getPath())) {
                return menuDef;
            }
        }

        return null;
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
