/*
 * Builds LoginViewModel instances for the ViewModel factory, giving each one a UserRepository
 * taken from an injected provider.
 */
package com.telveza.vrhouse.measurement.feature.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  /**
   * Stored as a Provider so the repository is fetched on each create() call, not when this factory
   * is built.
   */
  private final Provider<UserRepository> userRepository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is unused. Only the repository is passed to the view model.
    return new LoginViewModel(userRepository.get());
  }
}
