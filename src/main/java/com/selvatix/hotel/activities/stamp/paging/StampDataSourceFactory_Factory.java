/*
 * Creates a StampDataSourceFactory around an APIService. Each get call asks the provider for the
 * service and passes it to the constructor via newInstance.
 */
package com.selvatix.hotel.activities.stamp.paging;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampDataSourceFactory_Factory implements Factory<StampDataSourceFactory> {
  private final Provider<APIService> apiServiceProvider;

  public StampDataSourceFactory_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StampDataSourceFactory get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StampDataSourceFactory_Factory create(Provider<APIService> apiServiceProvider) {
    return new StampDataSourceFactory_Factory(apiServiceProvider);
  }

  /**
   * Takes a ready service, so it needs no provider and does nothing beyond calling the
   * constructor.
   */
  public static StampDataSourceFactory newInstance(APIService apiService) {
    return new StampDataSourceFactory(apiService);
  }
}
