/*
 * Builds a ready SecondSplashRepository for Dagger. get() creates it through the no-argument
 * newInstance and then sets the LiveDataMapper and APIServiceV2 it inherits, using one value from
 * each provider and the BaseRepository_MembersInjector helpers.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondSplashRepository_Factory implements Factory<SecondSplashRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public SecondSplashRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public SecondSplashRepository get() {
    // Members are set only after construction returns, so SecondSplashRepository's constructor
    // runs without the mapper or API service and cannot call through them.
    SecondSplashRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static SecondSplashRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new SecondSplashRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static SecondSplashRepository newInstance() {
    return new SecondSplashRepository();
  }
}
