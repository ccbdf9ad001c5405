package com.selvatix.hotel.repository.remote.v1;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Booking repository_ members injector.
 */
public final class BookingRepository_MembersInjector implements MembersInjector<BookingRepository> {
  /**
   * Same three providers, in the same order, as BaseRepository_MembersInjector, since a
   * BookingRepository only carries the base fields.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
      liveDataMapper2Provider;

  /**
   * Instantiates a new Booking repository_ members injector.
   *
   * @param liveDataMapperProvider the live data mapper provider
   * @param apiServiceProvider the api service provider
   * @param liveDataMapper2Provider the live data mapper 2 provider
   */
  public BookingRepository_MembersInjector(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    // No null check; a null provider fails at injectMembers time.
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
  public static MembersInjector<BookingRepository> create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper>
          liveDataMapper2Provider) {
    return new BookingRepository_MembersInjector(
        liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  @Override
  public void injectMembers(BookingRepository instance) {
    // Fills an already built BookingRepository; calling it again replaces all three fields with
    // new provider results. If a provider throws, the earlier fields stay set.
    BaseRepository_MembersInjector.injectLiveDataMapper(
        instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(
        instance, liveDataMapper2Provider.get());
  }
}
