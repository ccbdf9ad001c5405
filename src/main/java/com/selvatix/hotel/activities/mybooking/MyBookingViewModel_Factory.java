/*
 * Creates MyBookingViewModel objects by passing a v1 LiveDataMapper and a v1 APIService to its
 * constructor. Unlike MainViewModel_Factory, its get does no field injection afterwards.
 */
package com.selvatix.hotel.activities.mybooking;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBookingViewModel_Factory implements Factory<MyBookingViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public MyBookingViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyBookingViewModel get() {
    // Resolves both providers on each call and builds a new view model every time.
    return newInstance(liveDataMapperProvider.get(), apiServiceProvider.get());
  }

  public static MyBookingViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider) {
    return new MyBookingViewModel_Factory(liveDataMapperProvider, apiServiceProvider);
  }

  /**
   * Argument order matches the constructor: mapper first, then service.
   */
  public static MyBookingViewModel newInstance(LiveDataMapper liveDataMapper,
      APIService apiService) {
    return new MyBookingViewModel(liveDataMapper, apiService);
  }
}
