/*
 * Builds SelectProvinceViewModel instances for Dagger. get asks the mapper, coroutine scope and
 * API service providers for one value each and passes them to newInstance, which calls the
 * three-argument constructor. Every get therefore yields a new view model with all its
 * dependencies given at construction.
 */
package com.selvatix.hotel.activities.selectprovince;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SelectProvinceViewModel_Factory implements Factory<SelectProvinceViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public SelectProvinceViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SelectProvinceViewModel get() {
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static SelectProvinceViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<APIService> apiServiceProvider) {
    return new SelectProvinceViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  /**
   * Parameter order mirrors SelectProvinceViewModel's constructor, with the coroutine scope
   * between mapper and API service; get passes its values in this same order, so reordering the
   * constructor means updating both.
   */
  public static SelectProvinceViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new SelectProvinceViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
