package com.selvatix.hotel.repository.remote.v1;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Base repository_ members injector.
 */
public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks each one again;
   * whether repositories share a mapper depends on how the provider was bound.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * The v2 mapper has the same simple name as this package's LiveDataMapper, so it is always
   * written fully qualified.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
      liveDataMapper2Provider;

  /**
   * Instantiates a new Base repository_ members injector.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   */
  public BaseRepository_MembersInjector(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    // Providers are not null-checked here; a null one fails with a NullPointerException only when
    // injectMembers calls get().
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
  public static MembersInjector<BaseRepository> create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
          liveDataMapper2Provider) {
    return new BaseRepository_MembersInjector(
        liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // Fields are set in this order; if a later provider throws, the earlier fields stay assigned
    // and the instance is left partly injected.
    injectLiveDataMapper(instance, liveDataMapperProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLiveDataMapper2(instance, liveDataMapper2Provider.get());
  }

  /**
   * Inject live data mapper.
   *
   * @param instance the instance
   * @param liveDataMapper the live data mapper
   */
  public static void injectLiveDataMapper(
      BaseRepository instance, LiveDataMapper liveDataMapper) {
    // These static setters write the fields directly, so the fields must stay non-private; the
    // subclass factories and injectors reuse them.
    instance.liveDataMapper = liveDataMapper;
  }

  /**
   * Inject api service.
   *
   * @param instance the instance
   * @param apiService the api service
   */
  public static void injectApiService(BaseRepository instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Inject live data mapper 2.
   *
   * @param instance the instance
   * @param liveDataMapper2 the live data mapper 2
   */
  public static void injectLiveDataMapper2(
      BaseRepository instance,
      com.selvatix.hotel.repository.remote.v2.LiveDataMapper liveDataMapper2) {
    instance.liveDataMapper2 = liveDataMapper2;
  }
}
