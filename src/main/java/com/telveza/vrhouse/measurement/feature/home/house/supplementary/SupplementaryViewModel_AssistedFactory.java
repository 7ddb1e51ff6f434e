/*
 * Builds a SupplementaryViewModel for the view model factory map; create ignores the
 * SavedStateHandle it receives and calls the no-argument constructor.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class SupplementaryViewModel_AssistedFactory implements ViewModelAssistedFactory<SupplementaryViewModel> {
  @Inject
  SupplementaryViewModel_AssistedFactory() {
  }

  @Override
  public SupplementaryViewModel create(SavedStateHandle handle) {
    return new SupplementaryViewModel();
  }
}
