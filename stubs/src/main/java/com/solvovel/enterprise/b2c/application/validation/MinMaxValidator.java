/*
 * Stand-in for the platform's length range validator: a value's text must be from min to max
 * characters long; no value counts as none.
 */
package com.solvovel.enterprise.b2c.application.validation;

public class MinMaxValidator implements FieldValidator {

    private final int min;

    private final int max;

    public MinMaxValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Object[] validate(String fieldLabel, Object value) {
        final int length = value != null ? String.valueOf(value).length() : 0;
        return length < min || length > max ? new Object[] { "$m{b2c.validation.minmax}", fieldLabel, min, max }
                : null;
    }
}
