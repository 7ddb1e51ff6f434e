/*
 * Creates MultiSelectViewModel instances for the ViewModel factory map; the view model takes no
 * dependencies, so nothing is drawn from the graph.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class MultiSelectViewModel_AssistedFactory implements ViewModelAssistedFactory<MultiSelectViewModel> {
  @Inject
  MultiSelectViewModel_AssistedFactory() {
  }

  @Override
  public MultiSelectViewModel create(SavedStateHandle handle) {
    // The saved-state handle is ignored here.
    return new MultiSelectViewModel();
  }
}
