/*
 * Adds Show123WebViewModel_AssistedFactory to a multibound map under the view model's full class
 * name, typed as a factory for any ViewModel.
 */
package com.telveza.vrhouse.measurement.feature.showweb;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface Show123WebViewModel_HiltModule {
  /**
   * A lookup by name finds this entry only if the key string matches the view model class name
   * exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.showweb.Show123WebViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(Show123WebViewModel_AssistedFactory factory);
}
