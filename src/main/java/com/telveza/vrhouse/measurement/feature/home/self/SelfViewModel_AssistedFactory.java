/*
 * Builds a SelfViewModel for the view model factory map; create ignores the SavedStateHandle and
 * calls the no-argument constructor.
 */
package com.telveza.vrhouse.measurement.feature.home.self;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class SelfViewModel_AssistedFactory implements ViewModelAssistedFactory<SelfViewModel> {
  @Inject
  SelfViewModel_AssistedFactory() {
  }

  @Override
  public SelfViewModel create(SavedStateHandle handle) {
    return new SelfViewModel();
  }
}
