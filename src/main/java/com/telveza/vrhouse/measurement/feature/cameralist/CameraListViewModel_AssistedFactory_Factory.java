/*
 * Supplies CameraListViewModel_AssistedFactory objects to the dependency graph. The static create
 * wraps a provider in this supplier. Both get and newInstance then build a new factory around that
 * provider on each call.
 */
package com.telveza.vrhouse.measurement.feature.cameralist;

import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraListViewModel_AssistedFactory_Factory implements Factory<CameraListViewModel_AssistedFactory> {
  private final Provider<UserRepository> repositoryProvider;

  public CameraListViewModel_AssistedFactory_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CameraListViewModel_AssistedFactory get() {
    // Hands over the provider itself rather than a resolved repository, so the repository is
    // fetched only when a view model is actually built.
    return newInstance(repositoryProvider);
  }

  public static CameraListViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new CameraListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CameraListViewModel_AssistedFactory newInstance(
      Provider<UserRepository> repository) {
    return new CameraListViewModel_AssistedFactory(repository);
  }
}
