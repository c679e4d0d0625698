/*
 * Stand-in for the platform's entity facade types: a facade entity name starts with its type's
 * prefix, for example "rpt.sales.monthly" for a report.
 */
package com.solvovel.enterprise.b2c.shared.constants;

public enum EntityFacadeType {

    REPORT("rpt."),
    DATA_IMPORT("dim.");

    private final String prefix;

    private EntityFacadeType(String prefix) {
        this.prefix = prefix;
    }

    public String prefix() {
        return prefix;
    }

    public boolean supports(String facEntityName) {
        return facEntityName != null && facEntityName.startsWith(prefix);
    }

    public static boolean isFacade(String entityName) {
        for (EntityFacadeType type : values()) {
            if (type.supports(entityName)) {
                return true;
            }
        }

        return false;
    }
}
