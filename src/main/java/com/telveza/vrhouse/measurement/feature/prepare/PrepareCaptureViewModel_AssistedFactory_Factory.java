/*
 * Dagger provider for PrepareCaptureViewModel_AssistedFactory. create() captures the user and
 * property repository providers, and each get() passes those same two providers, in the same
 * order, to a new assisted factory.
 */
package com.telveza.vrhouse.measurement.feature.prepare;

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository;
import com.telveza.vrhouse.measurement.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareCaptureViewModel_AssistedFactory_Factory implements Factory<PrepareCaptureViewModel_AssistedFactory> {
  /**
   * Kept as a provider and passed on unresolved, so the user repository is looked up only when a
   * view model is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Passed on unresolved in the same way, so the property repository is also looked up only when a
   * view model is built.
   */
  private final Provider<PropertyRepository> repositoryProvider;

  public PrepareCaptureViewModel_AssistedFactory_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyRepository> repositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrepareCaptureViewModel_AssistedFactory get() {
    // Delegates to newInstance() so the Factory path and direct static construction build the
    // assisted factory the same way.
    return newInstance(userRepositoryProvider, repositoryProvider);
  }

  public static PrepareCaptureViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyRepository> repositoryProvider) {
    return new PrepareCaptureViewModel_AssistedFactory_Factory(userRepositoryProvider, repositoryProvider);
  }

  /**
   * Static builder that get() uses. The user repository provider comes first and the property
   * repository provider second, matching the assisted factory's constructor.
   */
  public static PrepareCaptureViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PropertyRepository> repositoryProvider) {
    return new PrepareCaptureViewModel_AssistedFactory(userRepositoryProvider, repositoryProvider);
  }
}
