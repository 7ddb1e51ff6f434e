/*
 * Registers the CaptureSettingViewModel assisted factory in a map keyed by a string. The key must
 * equal the view model's fully qualified class name exactly, or a lookup by that class name will
 * not find this factory.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CaptureSettingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CaptureSettingViewModel_AssistedFactory factory);
}
