/*
 * Builds an EditViewModel on request, taking a PropertyRepository from the held provider each time
 * a view model is made.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditViewModel_AssistedFactory implements ViewModelAssistedFactory<EditViewModel> {
  private final Provider<PropertyRepository> repository;

  @Inject
  EditViewModel_AssistedFactory(Provider<PropertyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not used here; only the repository reaches the
    // constructor.
    return new EditViewModel(repository.get());
  }
}
