/*
 * Produces FacilitiesViewModel objects from three Providers captured at construction. get() reads
 * a LiveDataMapper, a CoroutineScope and an APIService from them and passes them to newInstance,
 * the only place here that calls the view model's constructor. The static create builds a factory
 * from Providers. newInstance takes ready values and skips the Providers entirely.
 */
package com.selvatix.hotel.activities.facility;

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
public final class FacilitiesViewModel_Factory implements Factory<FacilitiesViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public FacilitiesViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // Nothing is cached here. Every get() builds a new FacilitiesViewModel from whatever the three
  // Providers return at that moment.
  @Override
  public FacilitiesViewModel get() {
    return newInstance(mapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static FacilitiesViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new FacilitiesViewModel_Factory(mapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  public static FacilitiesViewModel newInstance(LiveDataMapper mapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new FacilitiesViewModel(mapper, coroutineScope, apiService);
  }
}
