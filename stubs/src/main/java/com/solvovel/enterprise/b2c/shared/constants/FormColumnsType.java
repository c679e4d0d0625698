/*
 * Stand-in for the platform's form section column types.
 */
package com.solvovel.enterprise.b2c.shared.constants;

public enum FormColumnsType {

    TYPE_1(1),
    TYPE_2(2),
    TYPE_3(3),
    TYPE_4(4);

    private final int columns;

    private FormColumnsType(int columns) {
        this.columns = columns;
    }

    public int columns() {
        return columns;
    }

    public static FormColumnsType fromName(String name) {
        for (FormColumnsType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }

        return TYPE_1;
    }
}
