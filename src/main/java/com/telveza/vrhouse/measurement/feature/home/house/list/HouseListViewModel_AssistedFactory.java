/*
 * Builds HouseListViewModel instances for the map of ViewModel factories, asking the held
 * PropertyRepository provider for a repository each time one is created.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HouseListViewModel_AssistedFactory implements ViewModelAssistedFactory<HouseListViewModel> {
  private final Provider<PropertyRepository> repository;

  @Inject
  HouseListViewModel_AssistedFactory(Provider<PropertyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HouseListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused, and the repository is looked up on every call, so whether
    // view models share one repository depends on how the provider is bound.
    return new HouseListViewModel(repository.get());
  }
}
