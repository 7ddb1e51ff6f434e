/*
 * Assisted factory that BindCameraViewModel_HiltModule puts in the view-model factory map. create
 * ignores the SavedStateHandle and returns a new BindCameraViewModel on each call.
 */
package com.telveza.vrhouse.measurement.feature.bind;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class BindCameraViewModel_AssistedFactory implements ViewModelAssistedFactory<BindCameraViewModel> {
  @Inject
  BindCameraViewModel_AssistedFactory() {
  }

  @Override
  public BindCameraViewModel create(SavedStateHandle handle) {
    return new BindCameraViewModel();
  }
}
