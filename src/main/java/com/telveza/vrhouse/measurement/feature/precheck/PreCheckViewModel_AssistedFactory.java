/*
 * Builds PreCheckViewModel instances for the ViewModel factory. The view model takes no
 * constructor arguments, so nothing is injected.
 */
package com.telveza.vrhouse.measurement.feature.precheck;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PreCheckViewModel_AssistedFactory implements ViewModelAssistedFactory<PreCheckViewModel> {
  @Inject
  PreCheckViewModel_AssistedFactory() {
  }

  @Override
  public PreCheckViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model.
    return new PreCheckViewModel();
  }
}
