/*
 * Stand-in for the platform's path action types: how a menu alias path is acted on.
 */
package com.solvovel.enterprise.b2c.shared.constants;

public enum PathActionType {
    OPEN,
    POST,
    REPLACE,
    USER_ACTION;
}
