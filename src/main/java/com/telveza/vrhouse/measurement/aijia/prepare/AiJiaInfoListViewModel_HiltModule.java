/*
 * Adds the info-list assisted factory to a string-keyed map of ViewModel factories, under the view
 * model's fully qualified class name.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface AiJiaInfoListViewModel_HiltModule {
  /**
   * The key must exactly match AiJiaInfoListViewModel's class name, or a lookup by that class will
   * not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListViewModel")
  public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
      AiJiaInfoListViewModel_AssistedFactory factory);
}
