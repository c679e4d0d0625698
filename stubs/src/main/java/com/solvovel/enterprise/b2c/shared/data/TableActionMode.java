/*
 * Stand-in for the platform's table action modes.
 */
package com.solvovel.enterprise.b2c.shared.data;

public enum TableActionMode {
    NONE,
    MULTISELECT;
}
