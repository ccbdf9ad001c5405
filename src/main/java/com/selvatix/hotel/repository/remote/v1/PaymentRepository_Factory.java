package com.selvatix.hotel.repository.remote.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Payment repository_ factory.
 */
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Written fully qualified because the v1 LiveDataMapper in this package has the same simple
   * name.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
      liveDataMapper2Provider;

  /**
   * Instantiates a new Payment repository_ factory.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   */
  public PaymentRepository_Factory(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    // Providers are not null-checked; a null one fails when get() first runs.
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapper2Provider = liveDataMapper2Provider;
  }

  @Override
  public PaymentRepository get() {
    // The constructor runs before any field is injected, so it must not depend on the mapper or
    // API fields.
    PaymentRepository instance = newInstance();
    // Uses BaseRepository's setters because these fields belong to BaseRepository; a
    // PaymentRepository is passed as one.
    BaseRepository_MembersInjector.injectLiveDataMapper(
        instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(
        instance, liveDataMapper2Provider.get());
    // A new repository on every call; each provider is asked again, with no caching here.
    return instance;
  }

  /**
   * Create payment repository providers factory.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   *
   * @return the payment repository providers factory
   */
  public static PaymentRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    return new PaymentRepository_Factory(
        liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  /**
   * New instance payment repository.
   *
   * @return the payment repository
   */
  public static PaymentRepository newInstance() {
    return new PaymentRepository();
  }
}
