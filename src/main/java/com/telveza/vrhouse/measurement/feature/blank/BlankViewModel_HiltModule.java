package com.telveza.vrhouse.measurement.feature.blank;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BlankViewModel_HiltModule {
  /**
   * The key must equal BlankViewModel's full class name, since view models are looked up by it.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.blank.BlankViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BlankViewModel_AssistedFactory factory);
}
