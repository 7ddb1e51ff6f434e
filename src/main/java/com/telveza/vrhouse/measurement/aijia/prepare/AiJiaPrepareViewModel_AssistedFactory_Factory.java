/*
 * Supplies AiJiaPrepareViewModel_AssistedFactory objects to a dependency graph as a Factory. It
 * holds an AiJiaRepository Provider and a PropertyRepository Provider and passes the Providers
 * themselves into each assisted factory. The repositories stay unresolved until a prepare view
 * model is created.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiJiaPrepareViewModel_AssistedFactory_Factory implements Factory<AiJiaPrepareViewModel_AssistedFactory> {
  private final Provider<AiJiaRepository> aijiaRepositoryProvider;

  private final Provider<PropertyRepository> repositoryProvider;

  public AiJiaPrepareViewModel_AssistedFactory_Factory(
      Provider<AiJiaRepository> aijiaRepositoryProvider,
      Provider<PropertyRepository> repositoryProvider) {
    this.aijiaRepositoryProvider = aijiaRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new assisted factory on every call; any reuse depends on how the graph wraps this
   * Factory.
   */
  @Override
  public AiJiaPrepareViewModel_AssistedFactory get() {
    return newInstance(aijiaRepositoryProvider, repositoryProvider);
  }

  /**
   * The static wiring entry, taking the AiJia repository provider first and the property
   * repository provider second.
   */
  public static AiJiaPrepareViewModel_AssistedFactory_Factory create(
      Provider<AiJiaRepository> aijiaRepositoryProvider,
      Provider<PropertyRepository> repositoryProvider) {
    return new AiJiaPrepareViewModel_AssistedFactory_Factory(aijiaRepositoryProvider, repositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the two Providers, for callers that do not need a
   * Factory.
   */
  public static AiJiaPrepareViewModel_AssistedFactory newInstance(
      Provider<AiJiaRepository> aijiaRepositoryProvider,
      Provider<PropertyRepository> repositoryProvider) {
    return new AiJiaPrepareViewModel_AssistedFactory(aijiaRepositoryProvider, repositoryProvider);
  }
}
