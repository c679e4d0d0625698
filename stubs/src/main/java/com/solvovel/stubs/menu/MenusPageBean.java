/*
 * Stand-in menu page: page bean.
 */
package com.solvovel.stubs.menu;

import com.tcdng.unify.web.ui.AbstractPageBean;

public class MenusPageBean extends AbstractPageBean {

    private String signedInAs;

    private String menusHtml;

    public String getSignedInAs() {
        return signedInAs;
    }

    public void setSignedInAs(String signedInAs) {
        this.signedInAs = signedInAs;
    }

    public String getMenusHtml() {
        return menusHtml;
    }

    public void setMenusHtml(String menusHtml) {
        this.menusHtml = menusHtml;
    }
}
