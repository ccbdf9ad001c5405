package com.selvatix.hotel.repository.remote.v1;

import dagger.internal.Factory;

/**
 * The type Live data mapper_ factory.
 */
public final class LiveDataMapper_Factory implements Factory<LiveDataMapper> {
  @Override
  public LiveDataMapper get() {
    // Only the factory is shared; each get() builds a new LiveDataMapper.
    return newInstance();
  }

  /**
   * Create live data mapper providers factory.
   *
   * @return the live data mapper providers factory
   */
  public static LiveDataMapper_Factory create() {
    // The holder class delays creating the shared factory until first use, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  /**
   * New instance live data mapper.
   *
   * @return the live data mapper
   */
  public static LiveDataMapper newInstance() {
    return new LiveDataMapper();
  }

  private static final class InstanceHolder {
    private static final LiveDataMapper_Factory INSTANCE = new LiveDataMapper_Factory();
  }
}
