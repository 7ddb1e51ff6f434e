/*
 * Builds AJPropertyInfoViewModel instances for a ViewModel factory map keyed by class name. Each
 * create call resolves a PropertyRepository and an AiJiaRepository at that moment, because the
 * factory keeps Providers rather than repository objects.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AJPropertyInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<AJPropertyInfoViewModel> {
  private final Provider<PropertyRepository> repository;

  private final Provider<AiJiaRepository> aijiaRepository;

  /**
   * The constructor is package-private, so only the dependency graph or code in this package
   * constructs it.
   */
  @Inject
  AJPropertyInfoViewModel_AssistedFactory(Provider<PropertyRepository> repository,
      Provider<AiJiaRepository> aijiaRepository) {
    this.repository = repository;
    this.aijiaRepository = aijiaRepository;
  }

  @Override
  public AJPropertyInfoViewModel create(SavedStateHandle handle) {
    // The argument order follows the view model constructor, with the property repository first
    // and the AiJia repository second.
    return new AJPropertyInfoViewModel(repository.get(), aijiaRepository.get());
  }
}
