/*
 * Adds ShowWebViewModel_AssistedFactory to the string-keyed map of ViewModel factories under the
 * view model's fully qualified class name, so a lookup by that name reaches this factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.showweb;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShowWebViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ShowWebViewModel_AssistedFactory factory);
}
