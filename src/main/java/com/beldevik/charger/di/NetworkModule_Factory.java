/*
 * Supplies NetworkModule objects to Dagger: create() always hands back one shared factory, and
 * each get() builds a fresh module through newInstance().
 */
package com.beldevik.charger.di;

import dagger.internal.Factory;

public final class NetworkModule_Factory implements Factory<NetworkModule> {
  @Override
  public NetworkModule get() {
    return newInstance();
  }

  public static NetworkModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule newInstance() {
    return new NetworkModule();
  }

  /**
   * The JVM initialises INSTANCE once, on the first call to create(), without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_Factory INSTANCE = new NetworkModule_Factory();
  }
}
