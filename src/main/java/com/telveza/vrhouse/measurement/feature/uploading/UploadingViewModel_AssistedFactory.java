/*
 * Builds an UploadingViewModel with no dependencies. create ignores the SavedStateHandle and
 * returns a new instance each time.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class UploadingViewModel_AssistedFactory implements ViewModelAssistedFactory<UploadingViewModel> {
  @Inject
  UploadingViewModel_AssistedFactory() {
  }

  @Override
  public UploadingViewModel create(SavedStateHandle handle) {
    return new UploadingViewModel();
  }
}
