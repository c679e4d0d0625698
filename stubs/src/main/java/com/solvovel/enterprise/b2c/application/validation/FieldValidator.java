/*
 * Stand-in for the platform's form field validator: checks one field value and names the message
 * of its refusal.
 */
package com.solvovel.enterprise.b2c.application.validation;

public interface FieldValidator {

    /**
     * Returns the message, with its parameters, that refuses the value of the labelled field, or
     * null when the value is valid.
     */
    Object[] validate(String fieldLabel, Object value);
}
