/*
 * Injects only the two member dependencies, a LiveDataMapper and an APIServiceV2, into a
 * MyBookingRepository that already exists. The v1 APIService and the LiveDataMapper its
 * constructor takes are not handled here; they must already have been passed when the instance was
 * created. Both Providers are asked again on every injectMembers call.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class MyBookingRepository_MembersInjector implements MembersInjector<MyBookingRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public MyBookingRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<MyBookingRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new MyBookingRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(MyBookingRepository instance) {
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
