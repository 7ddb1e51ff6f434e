/*
 * Builds HomeViewModel instances from stored providers for a UserRepository and a
 * PropertyRepository. Both are resolved only when create is called.
 */
package com.telveza.vrhouse.measurement.feature.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<UserRepository> repository;

  private final Provider<PropertyRepository> propertyRepository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<UserRepository> repository,
      Provider<PropertyRepository> propertyRepository) {
    this.repository = repository;
    this.propertyRepository = propertyRepository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // The arguments follow HomeViewModel's constructor order: the user repository first, then the
    // property repository. The SavedStateHandle is not passed on.
    return new HomeViewModel(
        repository.get(),
        propertyRepository.get());
  }
}
