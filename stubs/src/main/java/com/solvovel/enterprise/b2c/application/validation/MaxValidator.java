/*
 * Stand-in for the platform's maximum length validator.
 */
package com.solvovel.enterprise.b2c.application.validation;

public class MaxValidator implements FieldValidator {

    private final int max;

    public MaxValidator(int max) {
        this.max = max;
    }

    @Override
    public Object[] validate(String fieldLabel, Object value) {
        return value != null && String.valueOf(value).length() > max
                ? new Object[] { "$m{b2c.validation.max}", fieldLabel, max }
                : null;
    }
}
