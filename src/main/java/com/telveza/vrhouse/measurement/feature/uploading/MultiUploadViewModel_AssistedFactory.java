/*
 * Builds a MultiUploadViewModel with no dependencies. create ignores the given SavedStateHandle
 * and returns a new instance on each call.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class MultiUploadViewModel_AssistedFactory implements ViewModelAssistedFactory<MultiUploadViewModel> {
  @Inject
  MultiUploadViewModel_AssistedFactory() {
  }

  @Override
  public MultiUploadViewModel create(SavedStateHandle handle) {
    return new MultiUploadViewModel();
  }
}
