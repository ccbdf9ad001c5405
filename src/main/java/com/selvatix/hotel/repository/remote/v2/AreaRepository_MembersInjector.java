/*
 * Fills in the LiveDataMapper and APIServiceV2 members of an AreaRepository that already exists
 * instead of creating one. The steps match those in AreaRepository_Factory.get(): both Providers
 * are asked for a value, and each result goes to the matching BaseRepository_MembersInjector
 * method.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class AreaRepository_MembersInjector implements MembersInjector<AreaRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public AreaRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<AreaRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new AreaRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Both Providers are queried on each call, so injecting the same instance twice fetches both
   * dependencies twice.
   */
  @Override
  public void injectMembers(AreaRepository instance) {
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
