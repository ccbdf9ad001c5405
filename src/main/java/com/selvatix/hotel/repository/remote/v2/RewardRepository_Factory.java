/*
 * Builds a complete RewardRepository for Dagger. get() first creates it through the no-argument
 * newInstance, then sets the inherited LiveDataMapper and APIServiceV2 via
 * BaseRepository_MembersInjector, taking one value from each provider.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepository_Factory implements Factory<RewardRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public RewardRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public RewardRepository get() {
    // Because the object exists before its members are injected, RewardRepository's constructor
    // sees the mapper and API service as unset and cannot depend on them.
    RewardRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static RewardRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new RewardRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static RewardRepository newInstance() {
    return new RewardRepository();
  }
}
