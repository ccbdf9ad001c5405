/*
 * Creates a ReviewRepository for Dagger. get() builds it with the no-argument constructor through
 * newInstance, then injects the inherited LiveDataMapper and APIServiceV2 by calling the
 * BaseRepository_MembersInjector helpers with one value from each provider.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public ReviewRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public ReviewRepository get() {
    // Construction precedes injection, so nothing in ReviewRepository's constructor can rely on
    // the mapper or API service, which are still unset at that point.
    ReviewRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static ReviewRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new ReviewRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static ReviewRepository newInstance() {
    return new ReviewRepository();
  }
}
