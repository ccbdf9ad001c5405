/*
 * Supplies FacilitiesRepository objects. Each get() call builds a new repository through
 * newInstance() and then hands it a LiveDataMapper and an APIServiceV2 through
 * BaseRepository_MembersInjector. The two Providers are fixed when the factory is made, either
 * directly or through create(), and are asked for a value on every call.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class FacilitiesRepository_Factory implements Factory<FacilitiesRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public FacilitiesRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public FacilitiesRepository get() {
    // Creation must come before injection because the injector methods need an existing instance
    // to write into.
    FacilitiesRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static FacilitiesRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new FacilitiesRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * The result has no injected members yet; callers using this alone must set the mapper and API
   * service some other way.
   */
  public static FacilitiesRepository newInstance() {
    return new FacilitiesRepository();
  }
}
