/*
 * Supplies AiJiaLoginViewModel_AssistedFactory objects to a dependency graph as a Factory. It
 * holds an AiJiaRepository Provider and a UserRepository Provider and forwards the Providers
 * themselves into each new assisted factory. No repository is resolved here; that waits until a
 * login view model is created.
 */
package com.telveza.vrhouse.measurement.aijia.login;

import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiJiaLoginViewModel_AssistedFactory_Factory implements Factory<AiJiaLoginViewModel_AssistedFactory> {
  private final Provider<AiJiaRepository> aijiaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AiJiaLoginViewModel_AssistedFactory_Factory(
      Provider<AiJiaRepository> aijiaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.aijiaRepositoryProvider = aijiaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds a new assisted factory on each call, so any reuse comes from the graph wrapping this
   * Factory.
   */
  @Override
  public AiJiaLoginViewModel_AssistedFactory get() {
    return newInstance(aijiaRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The static wiring entry; its parameter order is the AiJia repository provider, then the user
   * repository provider.
   */
  public static AiJiaLoginViewModel_AssistedFactory_Factory create(
      Provider<AiJiaRepository> aijiaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AiJiaLoginViewModel_AssistedFactory_Factory(aijiaRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the two Providers, without going through a Factory
   * instance.
   */
  public static AiJiaLoginViewModel_AssistedFactory newInstance(
      Provider<AiJiaRepository> aijiaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AiJiaLoginViewModel_AssistedFactory(aijiaRepositoryProvider, userRepositoryProvider);
  }
}
