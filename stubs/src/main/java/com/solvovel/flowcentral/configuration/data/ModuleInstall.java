/*
 * Stand-in for the platform's module installation data, handed to a module service when the
 * platform installs module features.
 */
package com.solvovel.flowcentral.configuration.data;

public class ModuleInstall {

}
