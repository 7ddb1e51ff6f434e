/*
 * Supplies AiJiaInfoListViewModel_AssistedFactory objects to a dependency graph as a Factory. It
 * forwards its single AiJiaRepository Provider unresolved into each new assisted factory, so the
 * repository is obtained only when a view model is created.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiJiaInfoListViewModel_AssistedFactory_Factory implements Factory<AiJiaInfoListViewModel_AssistedFactory> {
  private final Provider<AiJiaRepository> aijiaRepositoryProvider;

  public AiJiaInfoListViewModel_AssistedFactory_Factory(
      Provider<AiJiaRepository> aijiaRepositoryProvider) {
    this.aijiaRepositoryProvider = aijiaRepositoryProvider;
  }

  /**
   * Each call builds a new assisted factory around the same Provider.
   */
  @Override
  public AiJiaInfoListViewModel_AssistedFactory get() {
    return newInstance(aijiaRepositoryProvider);
  }

  public static AiJiaInfoListViewModel_AssistedFactory_Factory create(
      Provider<AiJiaRepository> aijiaRepositoryProvider) {
    return new AiJiaInfoListViewModel_AssistedFactory_Factory(aijiaRepositoryProvider);
  }

  /**
   * Builds the assisted factory without a Factory object, for callers that already hold the
   * Provider.
   */
  public static AiJiaInfoListViewModel_AssistedFactory newInstance(
      Provider<AiJiaRepository> aijiaRepositoryProvider) {
    return new AiJiaInfoListViewModel_AssistedFactory(aijiaRepositoryProvider);
  }
}
