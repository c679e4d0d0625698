/*
 * Stand-in for the platform's application page bean: the page title and the hints shown when
 * the page opens.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.web.ui.AbstractPageBean;

public abstract class AbstractApplicationPageBean extends AbstractPageBean {

    private String title;

    private String subTitle;

    private String hintsHtml;

    private String menusLinkHtml;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getHintsHtml() {
        return hintsHtml;
    }

    public void setHintsHtml(String hintsHtml) {
        this.hintsHtml = hintsHtml;
    }

    public String getMenusLinkHtml() {
        return menusLinkHtml;
    }

    public void setMenusLinkHtml(String menusLinkHtml) {
        this.menusLinkHtml = menusLinkHtml;
    }
}
