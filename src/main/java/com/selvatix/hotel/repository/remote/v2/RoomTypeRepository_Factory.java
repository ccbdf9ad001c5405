/*
 * Supplies Dagger with wired RoomTypeRepository objects. get() builds one through the no-argument
 * newInstance, then passes a LiveDataMapper and an APIServiceV2 from the two stored providers to
 * the BaseRepository_MembersInjector setters for its inherited members.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomTypeRepository_Factory implements Factory<RoomTypeRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public RoomTypeRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public RoomTypeRepository get() {
    // Injection runs after this constructor call, so RoomTypeRepository's constructor must not use
    // the mapper or API service. Both would still be unset while it runs.
    RoomTypeRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static RoomTypeRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new RoomTypeRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static RoomTypeRepository newInstance() {
    return new RoomTypeRepository();
  }
}
