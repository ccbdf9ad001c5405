/*
 * Builds ImageDetailViewModel instances from three providers: a LiveDataMapper, a CoroutineScope
 * and an APIService. get resolves each provider on every call and hands the values to newInstance,
 * which calls the constructor. No fields are injected afterwards.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagelist;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ImageDetailViewModel_Factory implements Factory<ImageDetailViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public ImageDetailViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ImageDetailViewModel get() {
    // Providers are resolved in constructor-argument order, once per call, so two view models
    // share a dependency only if its provider is scoped.
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static ImageDetailViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new ImageDetailViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  /**
   * Static, so the view model can be built from ready values without creating a factory.
   */
  public static ImageDetailViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new ImageDetailViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
