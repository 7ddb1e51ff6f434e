/*
 * Builds UserInfoViewModel instances for the ViewModel factory. The view model takes no
 * constructor arguments, so nothing needs to be injected here.
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class UserInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<UserInfoViewModel> {
  @Inject
  UserInfoViewModel_AssistedFactory() {
  }

  @Override
  public UserInfoViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model.
    return new UserInfoViewModel();
  }
}
