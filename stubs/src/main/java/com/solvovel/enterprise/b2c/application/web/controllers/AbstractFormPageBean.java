/*
 * Stand-in: what the platform's form page beans share: the form, the record's id and the paths.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;

public abstract class AbstractFormPageBean extends AbstractApplicationPageBean {

    private Long itemId;

    private String searchPath;

    private String editPath;

    public abstract AbstractForm getForm();

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getSearchPath() {
        return searchPath;
    }

    public void setSearchPath(String searchPath) {
        this.searchPath = searchPath;
    }

    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }
}
