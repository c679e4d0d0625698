package com.solvovel.convergence.b2c.chat.business;

import com.solvovel.convergence.b2c.chat.constants.ChatModuleNameConstants;
import com.solvovel.enterprise.b2c.shared.business.AbstractB2CDynamicMenuProvider;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.Collections;
import java.util.List;

/**
 * Chat module dynamic menu provider implementation.
 * 
 */
@Component(ChatModuleNameConstants.CHAT_DYNAMIC_MENU_PROVIDER)
public class ChatDynamicMenuProviderImpl extends AbstractB2CDynamicMenuProvider {

    @Configurable
    private ConvergenceB2CChatModuleService chatModuleService;

    @Override
    public List<MenuDef> getDynamicMenus() throws UnifyException {
        return Collections.emptyList();
    }

    @Override
    public List<MenuItemDef> getSessionMenuItems(String path, String userLoginId) throws UnifyException {
        return Collections.emptyList();
    }
}
