/*
 * Lets the injection component fill the injected members of a LoginActivity.
 */
package com.telveza.vrhouse.measurement.feature.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
