/*
 * Builds PrepareCaptureViewModel instances for the ViewModel factory. It holds providers for a
 * UserRepository and a PropertyRepository and resolves both each time a view model is created.
 */
package com.telveza.vrhouse.measurement.feature.prepare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PrepareCaptureViewModel_AssistedFactory implements ViewModelAssistedFactory<PrepareCaptureViewModel> {
  private final Provider<UserRepository> userRepository;

  /**
   * Supplies the PropertyRepository, which is the second argument to the view model's constructor.
   */
  private final Provider<PropertyRepository> repository;

  @Inject
  PrepareCaptureViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      Provider<PropertyRepository> repository) {
    this.userRepository = userRepository;
    this.repository = repository;
  }

  @Override
  public PrepareCaptureViewModel create(SavedStateHandle handle) {
    // Both providers are queried on every call, so each view model gets whatever instances their
    // bindings yield. The SavedStateHandle is unused.
    return new PrepareCaptureViewModel(userRepository.get(), repository.get());
  }
}
