/*
 * Builds a HouseInfoViewModel on request, taking a PropertyRepository from the held provider each
 * time a view model is made.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HouseInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<HouseInfoViewModel> {
  private final Provider<PropertyRepository> repository;

  @Inject
  HouseInfoViewModel_AssistedFactory(Provider<PropertyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HouseInfoViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not used here; only the repository is passed to the
    // view model's constructor.
    return new HouseInfoViewModel(repository.get());
  }
}
