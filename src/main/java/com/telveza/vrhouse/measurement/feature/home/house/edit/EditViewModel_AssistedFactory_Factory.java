/*
 * Supplies EditViewModel_AssistedFactory objects to Dagger. The static create method wraps a
 * PropertyRepository provider, and get or newInstance passes that same provider into a new
 * assisted factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_AssistedFactory_Factory implements Factory<EditViewModel_AssistedFactory> {
  private final Provider<PropertyRepository> repositoryProvider;

  public EditViewModel_AssistedFactory_Factory(Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditViewModel_AssistedFactory get() {
    // Each get() returns a new factory object. No repository is fetched at this point; the
    // provider is only read later, when that factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static EditViewModel_AssistedFactory_Factory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new EditViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditViewModel_AssistedFactory newInstance(
      Provider<PropertyRepository> repositoryProvider) {
    return new EditViewModel_AssistedFactory(repositoryProvider);
  }
}
