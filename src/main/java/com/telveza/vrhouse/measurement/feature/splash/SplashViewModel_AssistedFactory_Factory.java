/*
 * Supplies SplashViewModel_AssistedFactory instances bound to two repository providers. The static
 * create stores both providers in a new factory object. Each get call passes them unchanged to
 * newInstance, which builds a fresh assisted factory, so neither repository is resolved at this
 * stage.
 */
package com.telveza.vrhouse.measurement.feature.splash;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<PropertyRepository> propertyRepositoryProvider;

  public SplashViewModel_AssistedFactory_Factory(Provider<UserRepository> repositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    // The providers must be passed in the assisted factory's constructor order, user repository
    // first.
    return newInstance(repositoryProvider, propertyRepositoryProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new SplashViewModel_AssistedFactory_Factory(repositoryProvider, propertyRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds both providers build an assisted factory
   * without first creating this object.
   */
  public static SplashViewModel_AssistedFactory newInstance(Provider<UserRepository> repository,
      Provider<PropertyRepository> propertyRepository) {
    return new SplashViewModel_AssistedFactory(repository, propertyRepository);
  }
}
