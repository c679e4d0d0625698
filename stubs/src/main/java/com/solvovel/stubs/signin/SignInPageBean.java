/*
 * Stand-in sign-in: page bean.
 */
package com.solvovel.stubs.signin;

import com.tcdng.unify.web.ui.AbstractPageBean;

public class SignInPageBean extends AbstractPageBean {

    private String loginId;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
