/*
 * Creates MyRatingViewModel instances for Dagger. Each get() call fetches a LiveDataMapper and an
 * APIService from their providers and hands them to the constructor. Callers that already hold
 * both objects can use the static newInstance and avoid the providers entirely.
 */
package com.selvatix.hotel.activities.rating.myrating;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRatingViewModel_Factory implements Factory<MyRatingViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public MyRatingViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyRatingViewModel get() {
    // The mapper is fetched first and the service second, in line with the constructor's
    // arguments.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static MyRatingViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new MyRatingViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static MyRatingViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new MyRatingViewModel(mapper, apiService);
  }
}
