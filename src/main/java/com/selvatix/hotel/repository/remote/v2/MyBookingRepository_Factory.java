/*
 * Builds MyBookingRepository objects. Unlike the other repositories in this package, its
 * constructor takes an APIService from the v1 package and a LiveDataMapper. Only after
 * construction are the LiveDataMapper and APIServiceV2 members injected through
 * BaseRepository_MembersInjector. The factory keeps four Providers, one per dependency, and
 * queries each of them on every get() call.
 */
package com.selvatix.hotel.repository.remote.v2;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class MyBookingRepository_Factory implements Factory<MyBookingRepository> {
  private final Provider<APIService> apiServiceProvider;

  /**
   * Two Providers of the same LiveDataMapper type are kept apart: this one feeds the constructor,
   * and the next one feeds the injected member.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public MyBookingRepository_Factory(Provider<APIService> apiServiceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public MyBookingRepository get() {
    // The constructor arguments are fetched first because the instance must exist before member
    // injection can run.
    MyBookingRepository instance = newInstance(apiServiceProvider.get(), liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor: v1 service, constructor mapper, injected
   * mapper, then v2 service.
   */
  public static MyBookingRepository_Factory create(Provider<APIService> apiServiceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new MyBookingRepository_Factory(apiServiceProvider, liveDataMapperProvider, liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Both constructor dependencies must be supplied here, but the returned repository still lacks
   * its injected mapper and v2 service.
   */
  public static MyBookingRepository newInstance(APIService apiService,
      LiveDataMapper liveDataMapper) {
    return new MyBookingRepository(apiService, liveDataMapper);
  }
}
