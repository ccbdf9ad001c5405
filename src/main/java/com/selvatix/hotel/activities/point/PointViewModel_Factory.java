/*
 * Builds PointViewModel objects by constructor injection, using a LiveDataMapper, a CoroutineScope
 * and the v1 APIService. get asks the three providers for values on each call and passes them to
 * newInstance, which only calls the constructor. create just wraps the providers in a new factory.
 */
package com.selvatix.hotel.activities.point;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PointViewModel_Factory implements Factory<PointViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public PointViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PointViewModel get() {
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static PointViewModel_Factory create(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new PointViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  /**
   * Separate from get so that callers who already have the three dependencies can build a view
   * model without providers. The parameter order matches the constructor.
   */
  public static PointViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new PointViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
