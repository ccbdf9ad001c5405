/*
 * Creates InstantBookingViewModel instances for Dagger. On every get() call it pulls a
 * LiveDataMapper and an APIService from the stored providers and passes them to the constructor
 * through newInstance. Unlike HomeViewModel_Factory.get(), no field setters run after
 * construction.
 */
package com.selvatix.hotel.fragments.instantbooking;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantBookingViewModel_Factory implements Factory<InstantBookingViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public InstantBookingViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InstantBookingViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static InstantBookingViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new InstantBookingViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  /**
   * Direct construction from ready values; the argument order matches the constructor.
   */
  public static InstantBookingViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new InstantBookingViewModel(mapper, apiService);
  }
}
