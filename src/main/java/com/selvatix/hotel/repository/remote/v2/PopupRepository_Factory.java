/*
 * Produces PopupRepository objects for Dagger in two steps. newInstance calls the no-argument
 * constructor, then get() sets the inherited mapper and API service from the two providers through
 * BaseRepository_MembersInjector.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupRepository_Factory implements Factory<PopupRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public PopupRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public PopupRepository get() {
    // Member injection happens only after this constructor call returns. A PopupRepository
    // constructor that touched the mapper or API service would find them unset.
    PopupRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static PopupRepository_Factory create(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new PopupRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static PopupRepository newInstance() {
    return new PopupRepository();
  }
}
