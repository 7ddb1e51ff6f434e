/*
 * Builds a Show123WebViewModel when asked with a SavedStateHandle. It takes a PropertyRepository
 * from its provider at each create call rather than at construction.
 */
package com.telveza.vrhouse.measurement.feature.showweb;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class Show123WebViewModel_AssistedFactory implements ViewModelAssistedFactory<Show123WebViewModel> {
  private final Provider<PropertyRepository> propertyRepository;

  @Inject
  Show123WebViewModel_AssistedFactory(Provider<PropertyRepository> propertyRepository) {
    this.propertyRepository = propertyRepository;
  }

  @Override
  public Show123WebViewModel create(SavedStateHandle handle) {
    // The handle is not used, and the repository is the only constructor argument.
    return new Show123WebViewModel(propertyRepository.get());
  }
}
