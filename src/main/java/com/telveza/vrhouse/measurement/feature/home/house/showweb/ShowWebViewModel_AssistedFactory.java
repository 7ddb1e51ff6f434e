/*
 * Creates ShowWebViewModel instances for the ViewModel factory map; the view model is built
 * without any dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.showweb;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ShowWebViewModel_AssistedFactory implements ViewModelAssistedFactory<ShowWebViewModel> {
  @Inject
  ShowWebViewModel_AssistedFactory() {
  }

  @Override
  public ShowWebViewModel create(SavedStateHandle handle) {
    // The saved-state handle is left unused.
    return new ShowWebViewModel();
  }
}
