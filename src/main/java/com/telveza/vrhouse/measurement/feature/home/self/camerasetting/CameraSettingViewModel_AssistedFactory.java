/*
 * Builds a CameraSettingViewModel for the view model factory map; create ignores the
 * SavedStateHandle it receives and calls the no-argument constructor.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class CameraSettingViewModel_AssistedFactory implements ViewModelAssistedFactory<CameraSettingViewModel> {
  @Inject
  CameraSettingViewModel_AssistedFactory() {
  }

  @Override
  public CameraSettingViewModel create(SavedStateHandle handle) {
    return new CameraSettingViewModel();
  }
}
