/*
 * Declares the single method a component calls to inject dependencies into an UploadingActivity.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

public interface UploadingActivity_GeneratedInjector {
  void injectUploadingActivity(UploadingActivity uploadingActivity);
}
