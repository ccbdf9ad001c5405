/*
 * Builds MyFavoriteDataSourceFactory objects for Dagger from a held APIService provider, which is
 * resolved only when get() runs. Every get() call therefore constructs a new factory via
 * newInstance, and newInstance can also be called directly with an APIService already at hand.
 */
package com.selvatix.hotel.activities.myfavorite.paging;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoriteDataSourceFactory_Factory implements Factory<MyFavoriteDataSourceFactory> {
  private final Provider<APIService> apiServiceProvider;

  public MyFavoriteDataSourceFactory_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyFavoriteDataSourceFactory get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyFavoriteDataSourceFactory_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new MyFavoriteDataSourceFactory_Factory(apiServiceProvider);
  }

  public static MyFavoriteDataSourceFactory newInstance(APIService apiService) {
    return new MyFavoriteDataSourceFactory(apiService);
  }
}
