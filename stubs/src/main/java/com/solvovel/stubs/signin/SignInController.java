/*
 * Stand-in for the platform's sign-in: signs a user in by login id alone (no password check),
 * gives the session its UserToken and forwards to the menu page.
 */
package com.solvovel.stubs.signin;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ResultMappingConstants;
import com.tcdng.unify.web.ui.AbstractPageController;
import com.tcdng.unify.web.ui.widget.data.Hint.MODE;

@Component("/signin")
@UplBinding("web/stubs/upl/signin.upl")
@ResultMappings({ @ResultMapping(name = "forwardToMenus", response = { "!forwardresponse path:$s{/menus}" }) })
public class SignInController extends AbstractPageController<SignInPageBean> {

    public SignInController() {
        super(SignInPageBean.class);
    }

    @Action
    public String signIn() throws UnifyException {
        final String loginId = StringUtils.isBlank(getPageBean().getLoginId()) ? null
                : getPageBean().getLoginId().trim();
        if (loginId == null) {
            hintUser(MODE.ERROR, "$m{signin.loginid.required}");
            return ResultMappingConstants.NONE;
        }

        getSessionContext().setUserToken(UserToken.newBuilder().userLoginId(loginId).userName(loginId).build());
        return "forwardToMenus";
    }
}
