/*
 * Builds PanoramaViewModel instances for Dagger by constructor injection. Each get call asks both
 * providers once and hands the results to newInstance, which always creates a new view model. The
 * static create and newInstance methods give access to the same wiring without an instance of this
 * factory.
 */
package com.selvatix.hotel.activities.panorama;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PanoramaViewModel_Factory implements Factory<PanoramaViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public PanoramaViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PanoramaViewModel get() {
    return newInstance(liveDataMapperProvider.get(), apiServiceProvider.get());
  }

  public static PanoramaViewModel_Factory create(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new PanoramaViewModel_Factory(liveDataMapperProvider, apiServiceProvider);
  }

  // The parameter order is mapper then service, which is the reverse of the notification-setting
  // factory, and it must match the PanoramaViewModel constructor.
  public static PanoramaViewModel newInstance(LiveDataMapper liveDataMapper, APIService apiService) {
    return new PanoramaViewModel(liveDataMapper, apiService);
  }
}
