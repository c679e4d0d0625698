/*
 * Stand-in for the platform's utilities: the program's way to the hub.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.tcdng.unify.core.UnifyComponent;

public interface PlatformUtilities extends UnifyComponent {

}
