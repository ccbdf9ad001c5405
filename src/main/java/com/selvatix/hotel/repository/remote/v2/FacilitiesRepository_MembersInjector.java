/*
 * Injects a LiveDataMapper and an APIServiceV2 into a FacilitiesRepository that was created
 * elsewhere. It uses the same two BaseRepository_MembersInjector calls, in the same order, as
 * FacilitiesRepository_Factory.get(), with values taken fresh from its Providers each time
 * injectMembers runs.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class FacilitiesRepository_MembersInjector implements MembersInjector<FacilitiesRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public FacilitiesRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<FacilitiesRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new FacilitiesRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * The instance passed in is only written to, never replaced, so the caller keeps using its own
   * reference after this returns.
   */
  @Override
  public void injectMembers(FacilitiesRepository instance) {
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
