/*
 * Puts PermissionViewModel_AssistedFactory into a string-keyed multibound map of ViewModel
 * assisted factories, where it is stored under the view model's name.
 */
package com.telveza.vrhouse.measurement.feature.permission;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PermissionViewModel_HiltModule {
  /**
   * The key spells out the view model's fully qualified class name as literal text, so it does not
   * change if that class moves.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.permission.PermissionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PermissionViewModel_AssistedFactory factory);
}
