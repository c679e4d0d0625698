/*
 * Stand-in for the platform's tab content types.
 */
package com.solvovel.enterprise.b2c.application.constants;

public enum TabContentType {

    CHILD,
    CHILD_LIST;

    public static TabContentType fromName(String name) {
        for (TabContentType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }

        return null;
    }
}
