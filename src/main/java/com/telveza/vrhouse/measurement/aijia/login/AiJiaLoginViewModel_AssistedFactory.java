/*
 * Builds AiJiaLoginViewModel instances for a ViewModel factory map keyed by class name. Each
 * create call pulls an AiJiaRepository and a UserRepository from the held Providers, so these are
 * resolved only when a view model is made.
 */
package com.telveza.vrhouse.measurement.aijia.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AiJiaLoginViewModel_AssistedFactory implements ViewModelAssistedFactory<AiJiaLoginViewModel> {
  private final Provider<AiJiaRepository> aijiaRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * The constructor is package-private, so only the dependency graph or classes in this package
   * can construct the factory.
   */
  @Inject
  AiJiaLoginViewModel_AssistedFactory(Provider<AiJiaRepository> aijiaRepository,
      Provider<UserRepository> userRepository) {
    this.aijiaRepository = aijiaRepository;
    this.userRepository = userRepository;
  }

  @Override
  public AiJiaLoginViewModel create(SavedStateHandle handle) {
    // Passes the AiJia repository first and the user repository second, matching the view model
    // constructor.
    return new AiJiaLoginViewModel(aijiaRepository.get(), userRepository.get());
  }
}
