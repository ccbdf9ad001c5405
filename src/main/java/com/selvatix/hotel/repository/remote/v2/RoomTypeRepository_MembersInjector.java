/*
 * Injects the inherited LiveDataMapper and APIServiceV2 into a RoomTypeRepository that already
 * exists. create stores the two providers, and injectMembers reads each once per call and
 * delegates to BaseRepository_MembersInjector.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomTypeRepository_MembersInjector implements MembersInjector<RoomTypeRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public RoomTypeRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<RoomTypeRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new RoomTypeRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(RoomTypeRepository instance) {
    // Values come from the providers at injection time, not when the injector is created, so their
    // bindings control whether instances are shared.
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
