/*
 * Supplies AiJiaRepository objects built with a no-argument constructor, through one shared
 * Factory instance created lazily.
 */
package com.telveza.vrhouse.measurement.aijia.network;

import dagger.internal.Factory;

public final class AiJiaRepository_Factory implements Factory<AiJiaRepository> {
  /**
   * Returns a new repository on every call, so this Factory alone never shares instances.
   */
  @Override
  public AiJiaRepository get() {
    return newInstance();
  }

  public static AiJiaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiJiaRepository newInstance() {
    return new AiJiaRepository();
  }

  /**
   * Defers building INSTANCE until create first touches this holder; the JVM runs class
   * initialization only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AiJiaRepository_Factory INSTANCE = new AiJiaRepository_Factory();
  }
}
