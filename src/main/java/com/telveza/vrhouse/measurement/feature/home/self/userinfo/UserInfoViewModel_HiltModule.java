/*
 * Puts UserInfoViewModel_AssistedFactory into a string-keyed multibound map of ViewModel assisted
 * factories, where it is stored under the view model's name.
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserInfoViewModel_HiltModule {
  /**
   * The key spells out the view model's fully qualified class name as literal text, so it does not
   * change if that class is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserInfoViewModel_AssistedFactory factory);
}
