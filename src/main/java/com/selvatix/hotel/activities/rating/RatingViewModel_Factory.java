/*
 * Builds RatingViewModel objects for Dagger. Each get() call asks the mapper provider and the API
 * service provider for a value and passes both to the view model's constructor. The static
 * newInstance skips the providers for callers that already hold both dependencies.
 */
package com.selvatix.hotel.activities.rating;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public RatingViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RatingViewModel get() {
    // The order of the two get() calls follows the constructor's parameter order: mapper, then
    // service.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new RatingViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static RatingViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new RatingViewModel(mapper, apiService);
  }
}
