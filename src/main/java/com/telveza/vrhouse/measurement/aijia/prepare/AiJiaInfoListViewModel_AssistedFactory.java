/*
 * Builds AiJiaInfoListViewModel instances for a ViewModel factory map keyed by class name. It
 * resolves one AiJiaRepository from its Provider on each create call.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AiJiaInfoListViewModel_AssistedFactory implements ViewModelAssistedFactory<AiJiaInfoListViewModel> {
  private final Provider<AiJiaRepository> aijiaRepository;

  /**
   * Package-private, so construction is left to the graph or to this package.
   */
  @Inject
  AiJiaInfoListViewModel_AssistedFactory(Provider<AiJiaRepository> aijiaRepository) {
    this.aijiaRepository = aijiaRepository;
  }

  @Override
  public AiJiaInfoListViewModel create(SavedStateHandle handle) {
    // Calls get per view model, so the provider decides whether repositories are shared.
    return new AiJiaInfoListViewModel(aijiaRepository.get());
  }
}
