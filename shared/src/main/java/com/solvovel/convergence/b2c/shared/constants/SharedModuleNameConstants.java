package com.solvovel.convergence.b2c.shared.constants;

/**
 * Convergence Shared module name constants.
 *
 */
public interface SharedModuleNameConstants {

}
