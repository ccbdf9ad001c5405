/*
 * Builds TwoNdSplashViewModel objects for Dagger by passing a v1 LiveDataMapper and an APIService
 * into the view model's constructor. create wraps the two providers in a factory. get asks each
 * provider for a value on every call. newInstance does only the construction, so it can be used
 * with objects that are already built.
 */
package com.selvatix.hotel.activities.twondsplash;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoNdSplashViewModel_Factory implements Factory<TwoNdSplashViewModel> {
  private final Provider<LiveDataMapper> v1LiveDataMapperProvider;

  private final Provider<APIService> v1ApiServiceProvider;

  public TwoNdSplashViewModel_Factory(Provider<LiveDataMapper> v1LiveDataMapperProvider,
      Provider<APIService> v1ApiServiceProvider) {
    this.v1LiveDataMapperProvider = v1LiveDataMapperProvider;
    this.v1ApiServiceProvider = v1ApiServiceProvider;
  }

  @Override
  public TwoNdSplashViewModel get() {
    // The mapper is fetched before the service, matching the order of the constructor's
    // parameters.
    return newInstance(v1LiveDataMapperProvider.get(), v1ApiServiceProvider.get());
  }

  public static TwoNdSplashViewModel_Factory create(
      Provider<LiveDataMapper> v1LiveDataMapperProvider,
      Provider<APIService> v1ApiServiceProvider) {
    return new TwoNdSplashViewModel_Factory(v1LiveDataMapperProvider, v1ApiServiceProvider);
  }

  public static TwoNdSplashViewModel newInstance(LiveDataMapper v1LiveDataMapper,
      APIService v1ApiService) {
    return new TwoNdSplashViewModel(v1LiveDataMapper, v1ApiService);
  }
}
