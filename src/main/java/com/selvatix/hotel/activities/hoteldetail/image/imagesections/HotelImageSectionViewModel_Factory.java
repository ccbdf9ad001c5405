/*
 * Builds HotelImageSectionViewModel instances from three providers: a LiveDataMapper, a
 * CoroutineScope and an APIService. get resolves every provider on each call and passes the values
 * to newInstance, which invokes the constructor. No field injection follows.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HotelImageSectionViewModel_Factory implements Factory<HotelImageSectionViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public HotelImageSectionViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HotelImageSectionViewModel get() {
    // Providers are read in constructor-argument order on every call; whether two view models
    // share a dependency depends on that provider's scope.
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static HotelImageSectionViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new HotelImageSectionViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  /**
   * Static, so a caller holding the three values can build the view model without a factory
   * instance.
   */
  public static HotelImageSectionViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new HotelImageSectionViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
