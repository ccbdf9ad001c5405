/*
 * Builds PointPendingActiveViewModel objects by constructor injection, using a LiveDataMapper, a
 * CoroutineScope and the v1 APIService. get asks the three providers for values in that order and
 * passes them to newInstance, which calls the constructor. The factory keeps nothing between calls
 * except the providers, and create just wraps them.
 */
package com.selvatix.hotel.activities.point.pending_active;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PointPendingActiveViewModel_Factory implements Factory<PointPendingActiveViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public PointPendingActiveViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PointPendingActiveViewModel get() {
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static PointPendingActiveViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new PointPendingActiveViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  /**
   * Can be used without providers when all three dependencies are already at hand. The parameter
   * order matches the constructor, and since the three types differ, passing them in the wrong
   * order does not compile.
   */
  public static PointPendingActiveViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new PointPendingActiveViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
