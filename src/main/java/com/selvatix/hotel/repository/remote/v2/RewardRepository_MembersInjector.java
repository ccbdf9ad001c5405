/*
 * Fills in the LiveDataMapper and APIServiceV2 members that a RewardRepository inherits, for an
 * instance built outside this class. injectMembers gets one value per provider and lets
 * BaseRepository_MembersInjector assign them.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardRepository_MembersInjector implements MembersInjector<RewardRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public RewardRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<RewardRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new RewardRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(RewardRepository instance) {
    // Each injection re-reads the providers rather than caching values, so the binding scope
    // decides whether repositories share one mapper.
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
