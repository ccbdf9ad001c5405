package com.selvatix.hotel.repository.remote.v1;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Reward repository_ members injector.
 */
public final class RewardRepository_MembersInjector
    implements MembersInjector<RewardRepository> {
  /**
   * Same providers and order as BaseRepository_MembersInjector, because only the base fields are
   * injected.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
      liveDataMapper2Provider;

  /**
   * Instantiates a new Reward repository_ members injector.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   */
  public RewardRepository_MembersInjector(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    // No null check; a null provider fails with a NullPointerException at injectMembers.
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapper2Provider = liveDataMapper2Provider;
  }

  /**
   * Create members injector.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   *
   * @return the members injector
   */
  public static MembersInjector<RewardRepository> create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
          liveDataMapper2Provider) {
    return new RewardRepository_MembersInjector(
        liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  @Override
  public void injectMembers(RewardRepository instance) {
    // Fills an existing RewardRepository; calling it twice replaces all three fields, and a
    // throwing provider leaves the earlier ones already assigned.
    BaseRepository_MembersInjector.injectLiveDataMapper(
        instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(
        instance, liveDataMapper2Provider.get());
  }
}
