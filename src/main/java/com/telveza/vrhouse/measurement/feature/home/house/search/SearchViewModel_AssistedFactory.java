/*
 * Builds SearchViewModel instances for the ViewModel factory map, taking a PropertyRepository from
 * the held provider each time a view model is created.
 */
package com.telveza.vrhouse.measurement.feature.home.house.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  private final Provider<PropertyRepository> repository;

  @Inject
  SearchViewModel_AssistedFactory(Provider<PropertyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is dropped, and the provider is queried on each call, so repository
    // sharing follows the provider's binding.
    return new SearchViewModel(repository.get());
  }
}
