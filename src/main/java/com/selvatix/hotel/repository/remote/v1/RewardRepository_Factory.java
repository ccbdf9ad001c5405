package com.selvatix.hotel.repository.remote.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Reward repository_ factory.
 */
public final class RewardRepository_Factory implements Factory<RewardRepository> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * The v2 mapper is fully qualified because it shares the simple name of this package's
   * LiveDataMapper.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
      liveDataMapper2Provider;

  /**
   * Instantiates a new Reward repository_ factory.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   */
  public RewardRepository_Factory(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    // No null check; a null provider fails only when get() is first called.
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapper2Provider = liveDataMapper2Provider;
  }

  @Override
  public RewardRepository get() {
    // Fields are set only after construction, so the RewardRepository constructor sees them as
    // null.
    RewardRepository instance = newInstance();
    // BaseRepository's setters are used because the fields belong to BaseRepository; a
    // RewardRepository is passed as one.
    BaseRepository_MembersInjector.injectLiveDataMapper(
        instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(
        instance, liveDataMapper2Provider.get());
    // Each call returns a new repository, and all providers are queried again; nothing is cached.
    return instance;
  }

  /**
   * Create reward repository providers factory.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   *
   * @return the reward repository providers factory
   */
  public static RewardRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    return new RewardRepository_Factory(
        liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  /**
   * New instance reward repository.
   *
   * @return the reward repository
   */
  public static RewardRepository newInstance() {
    return new RewardRepository();
  }
}
