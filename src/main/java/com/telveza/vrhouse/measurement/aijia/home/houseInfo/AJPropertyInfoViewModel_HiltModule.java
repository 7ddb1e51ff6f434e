/*
 * Adds the property-info assisted factory to a string-keyed map of ViewModel factories, under the
 * view model's fully qualified class name.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface AJPropertyInfoViewModel_HiltModule {
  /**
   * The key must match the view model's class name exactly, or a lookup by that class will not
   * find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel")
  public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
      AJPropertyInfoViewModel_AssistedFactory factory);
}
