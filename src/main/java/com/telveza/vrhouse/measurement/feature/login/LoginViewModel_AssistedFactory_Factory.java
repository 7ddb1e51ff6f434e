/*
 * Dagger provider for LoginViewModel_AssistedFactory. create() wraps the UserRepository provider,
 * and each get() builds a new assisted factory around that same provider.
 */
package com.telveza.vrhouse.measurement.feature.login;

import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  /**
   * Handed on as the provider itself rather than a resolved repository, so the lookup stays
   * deferred until a view model is created.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(userRepositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(userRepositoryProvider);
  }

  /**
   * Static builder that get() delegates to. It can also make the assisted factory directly from a
   * provider, without a Factory instance.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_AssistedFactory(userRepositoryProvider);
  }
}
