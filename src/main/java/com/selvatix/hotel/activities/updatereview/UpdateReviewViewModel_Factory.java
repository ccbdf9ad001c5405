/*
 * Supplies UpdateReviewViewModel instances by passing a v1 LiveDataMapper and APIService into the
 * view model's constructor. get pulls both values from their providers on each call, so each call
 * yields a new view model. newInstance is the plain construction step and can be used with ready
 * objects.
 */
package com.selvatix.hotel.activities.updatereview;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReviewViewModel_Factory implements Factory<UpdateReviewViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public UpdateReviewViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdateReviewViewModel get() {
    // The mapper is fetched before the service, matching the order of the constructor's
    // parameters.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static UpdateReviewViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new UpdateReviewViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static UpdateReviewViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new UpdateReviewViewModel(mapper, apiService);
  }
}
