/*
 * Creates a LinkViewModel that needs no dependencies. Because the constructor is injectable,
 * Dagger can build this factory itself.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class LinkViewModel_AssistedFactory implements ViewModelAssistedFactory<LinkViewModel> {
  @Inject
  LinkViewModel_AssistedFactory() {
  }

  @Override
  public LinkViewModel create(SavedStateHandle handle) {
    // The handle is ignored, and each call returns a new view model.
    return new LinkViewModel();
  }
}
