/*
 * Builds CameraListViewModel instances from a stored UserRepository provider, which is resolved
 * only when create runs.
 */
package com.telveza.vrhouse.measurement.feature.cameralist;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CameraListViewModel_AssistedFactory implements ViewModelAssistedFactory<CameraListViewModel> {
  private final Provider<UserRepository> repository;

  @Inject
  CameraListViewModel_AssistedFactory(Provider<UserRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CameraListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted to satisfy the factory interface but is not passed to the
    // view model.
    return new CameraListViewModel(
        repository.get());
  }
}
