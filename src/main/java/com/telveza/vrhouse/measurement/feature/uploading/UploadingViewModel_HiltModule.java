/*
 * Adds UploadingViewModel_AssistedFactory to a multibound map under the view model's full class
 * name, typed as a factory for any ViewModel.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UploadingViewModel_HiltModule {
  /**
   * A lookup by name finds this entry only if the key string matches UploadingViewModel's class
   * name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.uploading.UploadingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UploadingViewModel_AssistedFactory factory);
}
