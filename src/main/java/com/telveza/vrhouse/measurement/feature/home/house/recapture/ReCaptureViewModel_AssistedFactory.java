/*
 * Creates ReCaptureViewModel instances for the ViewModel factory map; that view model has no
 * constructor dependencies to fetch.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ReCaptureViewModel_AssistedFactory implements ViewModelAssistedFactory<ReCaptureViewModel> {
  @Inject
  ReCaptureViewModel_AssistedFactory() {
  }

  @Override
  public ReCaptureViewModel create(SavedStateHandle handle) {
    // The saved-state handle is not passed on.
    return new ReCaptureViewModel();
  }
}
