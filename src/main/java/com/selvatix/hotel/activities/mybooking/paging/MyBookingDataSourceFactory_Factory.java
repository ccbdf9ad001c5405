/*
 * Builds MyBookingDataSourceFactory objects for Dagger. It holds a Provider of APIService and
 * resolves it only when get() runs, so each get() call constructs a new factory through
 * newInstance with whatever APIService the provider returns at that moment.
 */
package com.selvatix.hotel.activities.mybooking.paging;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBookingDataSourceFactory_Factory implements Factory<MyBookingDataSourceFactory> {
  private final Provider<APIService> apiServiceProvider;

  public MyBookingDataSourceFactory_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyBookingDataSourceFactory get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyBookingDataSourceFactory_Factory create(Provider<APIService> apiServiceProvider) {
    return new MyBookingDataSourceFactory_Factory(apiServiceProvider);
  }

  public static MyBookingDataSourceFactory newInstance(APIService apiService) {
    return new MyBookingDataSourceFactory(apiService);
  }
}
