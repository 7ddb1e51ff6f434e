/*
 * Declares the method through which the dependency graph fills the injected fields of an
 * UpdateDialog.
 */
package com.telveza.vrhouse.measurement.feature.dialog.update;

public interface UpdateDialog_GeneratedInjector {
  void injectUpdateDialog(
      UpdateDialog updateDialog);
}
