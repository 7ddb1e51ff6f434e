/*
 * Creates a FilterViewModel that needs no dependencies. Because the constructor is injectable,
 * Dagger can build this factory itself.
 */
package com.telveza.vrhouse.measurement.feature.home.house.filter;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FilterViewModel_AssistedFactory implements ViewModelAssistedFactory<FilterViewModel> {
  @Inject
  FilterViewModel_AssistedFactory() {
  }

  @Override
  public FilterViewModel create(SavedStateHandle handle) {
    // The handle is ignored, and each call returns a new view model.
    return new FilterViewModel();
  }
}
