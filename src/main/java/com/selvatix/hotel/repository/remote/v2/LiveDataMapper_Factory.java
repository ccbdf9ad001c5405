/*
 * Supplies LiveDataMapper objects, which need no dependencies, building a new one on each get()
 * call.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

public final class LiveDataMapper_Factory implements Factory<LiveDataMapper> {
  @Override
  public LiveDataMapper get() {
    return newInstance();
  }

  public static LiveDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveDataMapper newInstance() {
    return new LiveDataMapper();
  }

  /**
   * Java class initialization defers building the single shared factory until create() first
   * touches this holder.
   */
  private static final class InstanceHolder {
    private static final LiveDataMapper_Factory INSTANCE = new LiveDataMapper_Factory();
  }
}
