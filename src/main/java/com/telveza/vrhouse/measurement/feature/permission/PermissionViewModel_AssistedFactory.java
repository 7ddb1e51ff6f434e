/*
 * Builds PermissionViewModel instances for the ViewModel factory. The view model has no
 * constructor arguments, so nothing is injected here.
 */
package com.telveza.vrhouse.measurement.feature.permission;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PermissionViewModel_AssistedFactory implements ViewModelAssistedFactory<PermissionViewModel> {
  @Inject
  PermissionViewModel_AssistedFactory() {
  }

  @Override
  public PermissionViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model.
    return new PermissionViewModel();
  }
}
