/*
 * Builds a SplashViewModel from a UserRepository and a PropertyRepository. Each repository is
 * resolved from its own provider at the moment create runs, not when this factory is constructed.
 */
package com.telveza.vrhouse.measurement.feature.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<UserRepository> repository;

  private final Provider<PropertyRepository> propertyRepository;

  @Inject
  SplashViewModel_AssistedFactory(Provider<UserRepository> repository,
      Provider<PropertyRepository> propertyRepository) {
    this.repository = repository;
    this.propertyRepository = propertyRepository;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    // The user repository goes first and the property repository second, matching the
    // constructor's parameter order. The SavedStateHandle is not used.
    return new SplashViewModel(repository.get(), propertyRepository.get());
  }
}
