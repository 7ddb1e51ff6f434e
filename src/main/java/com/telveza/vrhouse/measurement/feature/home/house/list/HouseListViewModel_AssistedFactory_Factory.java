/*
 * Supplies HouseListViewModel_AssistedFactory objects to the dependency graph. get builds a new
 * factory around the stored repository provider on each call. The static create and newInstance
 * let callers build this wrapper or the factory directly.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListViewModel_AssistedFactory_Factory implements Factory<HouseListViewModel_AssistedFactory> {
  private final Provider<PropertyRepository> repositoryProvider;

  public HouseListViewModel_AssistedFactory_Factory(
      Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseListViewModel_AssistedFactory get() {
    // The provider itself is handed on, not its value, so no repository is requested until a view
    // model is actually created.
    return newInstance(repositoryProvider);
  }

  public static HouseListViewModel_AssistedFactory_Factory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new HouseListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static HouseListViewModel_AssistedFactory newInstance(
      Provider<PropertyRepository> repository) {
    return new HouseListViewModel_AssistedFactory(repository);
  }
}
