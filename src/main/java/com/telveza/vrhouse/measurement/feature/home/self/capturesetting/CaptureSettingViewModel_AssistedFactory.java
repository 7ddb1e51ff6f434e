/*
 * Builds a CaptureSettingViewModel for the view model factory map; create ignores the
 * SavedStateHandle it receives and calls the no-argument constructor.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class CaptureSettingViewModel_AssistedFactory implements ViewModelAssistedFactory<CaptureSettingViewModel> {
  @Inject
  CaptureSettingViewModel_AssistedFactory() {
  }

  @Override
  public CaptureSettingViewModel create(SavedStateHandle handle) {
    return new CaptureSettingViewModel();
  }
}
