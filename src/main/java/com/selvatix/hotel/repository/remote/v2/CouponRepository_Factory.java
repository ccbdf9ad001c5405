/*
 * Supplies CouponRepository objects: get() constructs one through newInstance(), then sets its
 * mapper and API service fields using the static setters of BaseRepository_MembersInjector, shared
 * with the other repository factories in this package.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public CouponRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public CouponRepository get() {
    // Each call returns a newly built object since this class keeps no reference to earlier ones;
    // both providers are asked again every time, mapper first.
    CouponRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static CouponRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new CouponRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static CouponRepository newInstance() {
    return new CouponRepository();
  }
}
