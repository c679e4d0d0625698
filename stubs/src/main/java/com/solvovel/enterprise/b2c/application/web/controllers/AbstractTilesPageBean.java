/*
 * Stand-in for the platform's tiles page bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

public abstract class AbstractTilesPageBean extends AbstractApplicationPageBean {

    private String tilesHtml;

    public String getTilesHtml() {
        return tilesHtml;
    }

    public void setTilesHtml(String tilesHtml) {
        this.tilesHtml = tilesHtml;
    }
}
