/*
 * Stand-in for the platform's service component name: "serviceId.name", where the service id
 * holds no dot and the name may.
 */
package com.solvovel.enterprise.b2c.shared.util;

public class ServiceComp {

    private final String serviceId;

    private final String entityName;

    public ServiceComp(String serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public static String toServiceCompName(String serviceId, String name) {
        return serviceId + '.' + name;
    }

    public static ServiceComp fromServiceCompName(String serviceCompName) {
        final int index = serviceCompName.indexOf('.');
        return new ServiceComp(serviceCompName.substring(0, index), serviceCompName.substring(index + 1));
    }
}
