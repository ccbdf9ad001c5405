/*
 * Builds AreaRepository objects for Dagger. get() creates one with the no-argument constructor,
 * then passes a LiveDataMapper and an APIServiceV2 to BaseRepository_MembersInjector. Both come
 * from Providers stored at construction and are requested again on every get() call.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class AreaRepository_Factory implements Factory<AreaRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public AreaRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public AreaRepository get() {
    // The instance has to exist before members can be injected into it, so construction comes
    // first and the two injection calls follow.
    AreaRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static AreaRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new AreaRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Returns a bare repository with neither dependency set; only get() adds them.
   */
  public static AreaRepository newInstance() {
    return new AreaRepository();
  }
}
