/*
 * Supplies Show123WebViewModel_AssistedFactory instances wired to a PropertyRepository provider.
 * The static create wraps the provider in this factory. Each get then delegates to the static
 * newInstance, which hands over the provider itself rather than a repository, so the repository is
 * fetched only later, when a view model is built.
 */
package com.telveza.vrhouse.measurement.feature.showweb;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Show123WebViewModel_AssistedFactory_Factory implements Factory<Show123WebViewModel_AssistedFactory> {
  private final Provider<PropertyRepository> propertyRepositoryProvider;

  public Show123WebViewModel_AssistedFactory_Factory(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public Show123WebViewModel_AssistedFactory get() {
    // Nothing is cached here, so each get call returns a new assisted factory.
    return newInstance(propertyRepositoryProvider);
  }

  public static Show123WebViewModel_AssistedFactory_Factory create(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new Show123WebViewModel_AssistedFactory_Factory(propertyRepositoryProvider);
  }

  public static Show123WebViewModel_AssistedFactory newInstance(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new Show123WebViewModel_AssistedFactory(propertyRepositoryProvider);
  }
}
