/*
 * Creates HouseViewModel instances through the view model factory interface. The view model needs
 * no dependencies, and the SavedStateHandle goes unused.
 */
package com.telveza.vrhouse.measurement.feature.home.house;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class HouseViewModel_AssistedFactory implements ViewModelAssistedFactory<HouseViewModel> {
  @Inject
  HouseViewModel_AssistedFactory() {
  }

  @Override
  public HouseViewModel create(SavedStateHandle handle) {
    return new HouseViewModel();
  }
}
