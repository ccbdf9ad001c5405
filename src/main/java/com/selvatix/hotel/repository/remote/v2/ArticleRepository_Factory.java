/*
 * Supplies ArticleRepository objects: get() builds one with the no-argument constructor, then
 * fills its mapper and API service fields through the static setters of
 * BaseRepository_MembersInjector, which the other repository factories in this package share.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public ArticleRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public ArticleRepository get() {
    // Every call makes a new object, since no earlier instance is kept; both providers are read
    // again on each call, mapper before API service.
    ArticleRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static ArticleRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new ArticleRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static ArticleRepository newInstance() {
    return new ArticleRepository();
  }
}
