/*
 * Builds a StampViewModel from a LiveDataMapper and an APIService, both fetched from providers
 * each time get is called. Construction goes through newInstance, which takes plain values and can
 * be called without any providers.
 */
package com.selvatix.hotel.activities.stamp;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampViewModel_Factory implements Factory<StampViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public StampViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StampViewModel get() {
    // The mapper is fetched before the service, matching the constructor's parameter order.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static StampViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new StampViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static StampViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new StampViewModel(mapper, apiService);
  }
}
