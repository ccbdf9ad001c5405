/*
 * Builds RecentBookingViewModel instances through constructor injection. get() asks the stored
 * Providers for a LiveDataMapper and an APIService and passes both to newInstance, which calls the
 * two-argument constructor. create is a static alternative to the constructor and takes the same
 * arguments in the same order.
 */
package com.selvatix.hotel.activities.recentbooking;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBookingViewModel_Factory implements Factory<RecentBookingViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public RecentBookingViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecentBookingViewModel get() {
    // Both providers are queried on every call, and newInstance always uses new, so each get()
    // returns a distinct view model.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static RecentBookingViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new RecentBookingViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static RecentBookingViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new RecentBookingViewModel(mapper, apiService);
  }
}
