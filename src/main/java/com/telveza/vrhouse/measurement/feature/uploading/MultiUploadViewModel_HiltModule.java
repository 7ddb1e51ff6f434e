/*
 * Adds MultiUploadViewModel_AssistedFactory to a multibound map under the view model's full class
 * name, typed as a factory for any ViewModel.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MultiUploadViewModel_HiltModule {
  /**
   * A lookup by name finds this entry only if the key string matches MultiUploadViewModel's class
   * name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MultiUploadViewModel_AssistedFactory factory);
}
