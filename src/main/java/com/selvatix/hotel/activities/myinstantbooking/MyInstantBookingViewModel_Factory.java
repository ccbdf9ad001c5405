/*
 * Creates MyInstantBookingViewModel instances for Dagger by passing a LiveDataMapper, an
 * APIService and a CoroutineScope straight to the constructor, with no field injection afterwards.
 * The three providers are resolved afresh on each get() call, so every call yields a new view
 * model.
 */
package com.selvatix.hotel.activities.myinstantbooking;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MyInstantBookingViewModel_Factory implements Factory<MyInstantBookingViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MyInstantBookingViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MyInstantBookingViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static MyInstantBookingViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MyInstantBookingViewModel_Factory(mapperProvider, apiServiceProvider, coroutineScopeProvider);
  }

  /**
   * Constructs the view model from values already in hand. get() calls it after resolving the
   * providers in the order mapper, apiService, coroutineScope.
   */
  public static MyInstantBookingViewModel newInstance(LiveDataMapper mapper,
      APIService apiService, CoroutineScope coroutineScope) {
    return new MyInstantBookingViewModel(mapper, apiService, coroutineScope);
  }
}
