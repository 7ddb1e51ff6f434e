/*
 * Assisted factory that BlankViewModel_HiltModule puts in the view-model factory map. create
 * ignores the SavedStateHandle and returns a new BlankViewModel on each call.
 */
package com.telveza.vrhouse.measurement.feature.blank;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class BlankViewModel_AssistedFactory implements ViewModelAssistedFactory<BlankViewModel> {
  @Inject
  BlankViewModel_AssistedFactory() {
  }

  @Override
  public BlankViewModel create(SavedStateHandle handle) {
    return new BlankViewModel();
  }
}
