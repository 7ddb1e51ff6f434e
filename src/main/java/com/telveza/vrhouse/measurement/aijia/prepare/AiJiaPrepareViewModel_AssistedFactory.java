/*
 * Builds AiJiaPrepareViewModel instances for a ViewModel factory map keyed by class name. Each
 * create call pulls an AiJiaRepository and a PropertyRepository from held Providers, so neither is
 * resolved before a view model is needed.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AiJiaPrepareViewModel_AssistedFactory implements ViewModelAssistedFactory<AiJiaPrepareViewModel> {
  private final Provider<AiJiaRepository> aijiaRepository;

  private final Provider<PropertyRepository> repository;

  /**
   * The constructor is package-private, leaving construction to the graph or to this package.
   */
  @Inject
  AiJiaPrepareViewModel_AssistedFactory(Provider<AiJiaRepository> aijiaRepository,
      Provider<PropertyRepository> repository) {
    this.aijiaRepository = aijiaRepository;
    this.repository = repository;
  }

  @Override
  public AiJiaPrepareViewModel create(SavedStateHandle handle) {
    // The AiJia repository goes first and the property repository second, which is the reverse of
    // the property-info factory's order.
    return new AiJiaPrepareViewModel(aijiaRepository.get(), repository.get());
  }
}
