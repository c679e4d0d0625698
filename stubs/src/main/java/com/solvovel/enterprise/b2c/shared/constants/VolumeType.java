/*
 * Stand-in for the platform's storage volumes.
 */
package com.solvovel.enterprise.b2c.shared.constants;

public enum VolumeType {
    FILE,
    ATTACHMENT;
}
