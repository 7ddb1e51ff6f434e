/*
 * Supplies ReCaptureViewModel_AssistedFactory objects with no inputs. One wrapper instance is
 * therefore shared through create, while get returns a new factory each time.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture;

import dagger.internal.Factory;

public final class ReCaptureViewModel_AssistedFactory_Factory implements Factory<ReCaptureViewModel_AssistedFactory> {
  @Override
  public ReCaptureViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ReCaptureViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReCaptureViewModel_AssistedFactory newInstance() {
    return new ReCaptureViewModel_AssistedFactory();
  }

  /**
   * The holder class keeps INSTANCE unbuilt until create first reads it, since the JVM initialises
   * a class once, on first use.
   */
  private static final class InstanceHolder {
    private static final ReCaptureViewModel_AssistedFactory_Factory INSTANCE = new ReCaptureViewModel_AssistedFactory_Factory();
  }
}
