package com.selvatix.hotel.repository.remote.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Booking repository_ factory.
 */
public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Fully qualified because the v1 LiveDataMapper in this package has the same simple name.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
      liveDataMapper2Provider;

  /**
   * Instantiates a new Booking repository_ factory.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   */
  public BookingRepository_Factory(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    // No null check; a null provider fails only when get() is first called.
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapper2Provider = liveDataMapper2Provider;
  }

  @Override
  public BookingRepository get() {
    // Fields are assigned only after the no-arg constructor returns, so the constructor sees them
    // as null and must not use them.
    BookingRepository instance = newInstance();
    // The setters come from BaseRepository's injector because the fields belong to BaseRepository,
    // and a BookingRepository is passed as one.
    BaseRepository_MembersInjector.injectLiveDataMapper(
        instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(
        instance, liveDataMapper2Provider.get());
    // Every get() builds a new repository and asks all three providers again; nothing is cached.
    return instance;
  }

  /**
   * Create booking repository providers factory.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   *
   * @return the booking repository providers factory
   */
  public static BookingRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    return new BookingRepository_Factory(
        liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  /**
   * New instance booking repository.
   *
   * @return the booking repository
   */
  public static BookingRepository newInstance() {
    return new BookingRepository();
  }
}
