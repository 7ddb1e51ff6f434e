/*
 * Registers the CameraSettingViewModel assisted factory in a map keyed by a string. The key must
 * equal the view model's fully qualified class name, or a lookup by that class name will not find
 * this factory.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CameraSettingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CameraSettingViewModel_AssistedFactory factory);
}
