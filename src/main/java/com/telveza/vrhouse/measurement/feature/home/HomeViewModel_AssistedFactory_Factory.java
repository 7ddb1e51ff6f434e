/*
 * Supplies HomeViewModel_AssistedFactory objects to the graph. The static create stores the two
 * repository providers. On each call, get passes them through newInstance into a new factory, so
 * no repository is resolved at this level.
 */
package com.telveza.vrhouse.measurement.feature.home;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<PropertyRepository> propertyRepositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<UserRepository> repositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Passes both providers unresolved, in the same order as the factory constructor's parameters.
    // Their generic types differ, so swapping them would fail to compile.
    return newInstance(repositoryProvider, propertyRepositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider, propertyRepositoryProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<UserRepository> repository,
      Provider<PropertyRepository> propertyRepository) {
    return new HomeViewModel_AssistedFactory(repository, propertyRepository);
  }
}
