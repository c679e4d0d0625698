/*
 * Holds the parts of a split component name: an optional service id, the application-qualified
 * long name, the application and the bare name. Fields are set only by the constructor.
 */
package com.solvovel.convergence.common.utils;

import com.tcdng.unify.core.util.StringUtils;

/**
 * Component name information.
 *
 */
public class ComponentNameInfo {

    /**
     * Taken from the name's minor part, so it is blank when the name carries no service part.
     */
    private String serviceId;
    
    private String longName;
    
    private String application;
    
    private String name;

    public ComponentNameInfo(String serviceId, String longName, String application, String name) {
        this.serviceId = serviceId;
        this.longName = longName;
        this.application = application;
        this.name = name;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getLongName() {
        return longName;
    }

    public String getApplication() {
        return application;
    }

    public String getName() {
        return name;
    }
    
    /**
     * False for a blank service id, true otherwise.
     */
    public boolean isWithService() {
        return !StringUtils.isBlank(serviceId);
    }
}
