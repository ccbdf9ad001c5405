/*
 * Creates HotelImageGridViewModel instances for injection. get() asks its three Providers, in
 * order, for a LiveDataMapper, a CoroutineScope and an APIService, then passes the three values to
 * newInstance, which invokes the view model's constructor. create is a static route to a factory
 * built from Providers. newInstance serves callers that already have the three values and need no
 * Providers.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagegrid;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelImageGridViewModel_Factory implements Factory<HotelImageGridViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public HotelImageGridViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // Builds a new HotelImageGridViewModel on every call. The factory keeps no instance, so whether
  // the mapper, scope or service is shared depends only on the supplying Providers.
  @Override
  public HotelImageGridViewModel get() {
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static HotelImageGridViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new HotelImageGridViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  public static HotelImageGridViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new HotelImageGridViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
