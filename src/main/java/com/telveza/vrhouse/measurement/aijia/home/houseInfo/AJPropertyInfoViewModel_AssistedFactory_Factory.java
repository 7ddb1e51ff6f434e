/*
 * Supplies AJPropertyInfoViewModel_AssistedFactory objects to a dependency graph as a Factory. It
 * holds two repository Providers and passes the Provider objects themselves, not their values,
 * into each assisted factory it builds. As a result, no repository is resolved until a view model
 * is created.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AJPropertyInfoViewModel_AssistedFactory_Factory implements Factory<AJPropertyInfoViewModel_AssistedFactory> {
  private final Provider<PropertyRepository> repositoryProvider;

  private final Provider<AiJiaRepository> aijiaRepositoryProvider;

  public AJPropertyInfoViewModel_AssistedFactory_Factory(
      Provider<PropertyRepository> repositoryProvider,
      Provider<AiJiaRepository> aijiaRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.aijiaRepositoryProvider = aijiaRepositoryProvider;
  }

  /**
   * Builds a new assisted factory on every call; this class itself keeps no instance.
   */
  @Override
  public AJPropertyInfoViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider, aijiaRepositoryProvider);
  }

  /**
   * The static wiring entry takes the same two providers in the order repository, then AiJia
   * repository.
   */
  public static AJPropertyInfoViewModel_AssistedFactory_Factory create(
      Provider<PropertyRepository> repositoryProvider,
      Provider<AiJiaRepository> aijiaRepositoryProvider) {
    return new AJPropertyInfoViewModel_AssistedFactory_Factory(repositoryProvider, aijiaRepositoryProvider);
  }

  /**
   * Builds the assisted factory without a Factory object. Swapping the two Provider arguments
   * would not compile, because their type parameters differ.
   */
  public static AJPropertyInfoViewModel_AssistedFactory newInstance(
      Provider<PropertyRepository> repositoryProvider,
      Provider<AiJiaRepository> aijiaRepositoryProvider) {
    return new AJPropertyInfoViewModel_AssistedFactory(repositoryProvider, aijiaRepositoryProvider);
  }
}
