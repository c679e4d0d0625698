package com.solvovel.convergence.b2c.application.constants;

/**
 * Convenience constants for name of application module elements.
 * 
 */
public interface ApplicationModuleNameConstants {

    /**
     * Component name under which the application module service is registered.
     */
    public static final String APPLICATION_MODULE_SERVICE = "convergence-b2c-applicationmoduleservice";

    /**
     * Component name under which the entity facade manager is registered.
     */
    public static final String APPLICATION_ENTITY_FACADE_MANAGER = "convergence-b2c-entityfacademanager";

}
