/*
 * Builds a FirmwareUpdateModel for the view model factory map; create ignores the SavedStateHandle
 * it receives and calls the no-argument constructor.
 */
package com.telveza.vrhouse.measurement.feature.home.self.firmware;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FirmwareUpdateModel_AssistedFactory implements ViewModelAssistedFactory<FirmwareUpdateModel> {
  @Inject
  FirmwareUpdateModel_AssistedFactory() {
  }

  @Override
  public FirmwareUpdateModel create(SavedStateHandle handle) {
    return new FirmwareUpdateModel();
  }
}
