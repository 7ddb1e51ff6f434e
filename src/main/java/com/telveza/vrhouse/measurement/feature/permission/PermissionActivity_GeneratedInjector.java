/*
 * Lets the injection component fill the injected members of a PermissionActivity.
 */
package com.telveza.vrhouse.measurement.feature.permission;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
