/*
 * Creates HouseMenuViewModel instances through the view model factory interface. The view model
 * needs no dependencies, so the constructor is empty and the SavedStateHandle goes unused.
 */
package com.telveza.vrhouse.measurement.feature.dialog.housemenu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class HouseMenuViewModel_AssistedFactory implements ViewModelAssistedFactory<HouseMenuViewModel> {
  @Inject
  HouseMenuViewModel_AssistedFactory() {
  }

  @Override
  public HouseMenuViewModel create(SavedStateHandle handle) {
    return new HouseMenuViewModel();
  }
}
