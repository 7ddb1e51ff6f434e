/*
 * Registers the SelfViewModel assisted factory in a string-keyed map. The key must equal the view
 * model's fully qualified class name for a lookup by class to find it.
 */
package com.telveza.vrhouse.measurement.feature.home.self;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SelfViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.self.SelfViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SelfViewModel_AssistedFactory factory);
}
