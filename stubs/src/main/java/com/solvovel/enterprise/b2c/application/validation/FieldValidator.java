/*
 * Stand-in for the platform's form field validator: checks one field value and names the message
 * of its refusal.
 */
package com.solvovel.enterprise.b2c.application.validation;

public interface FieldValidator {

    /**
     * Returns the message, with its parameters, that refuses the value, or null when it is valid.
     */
    Object[] validate(Object value);
}
