/*
 * Produces JoyXuRepository objects. get() first calls the no-argument constructor through
 * newInstance(), then asks both Providers for a LiveDataMapper and an APIServiceV2 and passes each
 * to BaseRepository_MembersInjector. A new repository is built on every call, and the Providers
 * are consulted each time.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class JoyXuRepository_Factory implements Factory<JoyXuRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public JoyXuRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public JoyXuRepository get() {
    // Injection needs an existing object, which is why newInstance() runs before the two injector
    // calls.
    JoyXuRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static JoyXuRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new JoyXuRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Gives a repository whose mapper and API service have not been injected.
   */
  public static JoyXuRepository newInstance() {
    return new JoyXuRepository();
  }
}
