/*
 * Builds ProfileSettingViewModel instances for Dagger from three providers: a LiveDataMapper, a
 * CoroutineScope and an APIService. get() takes one value from each provider, in that order, and
 * hands them to newInstance, which calls the constructor, so every get() returns a distinct view
 * model. The coroutine scope is therefore supplied from outside the view model rather than created
 * by it.
 */
package com.selvatix.hotel.activities.profilesetting;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileSettingViewModel_Factory implements Factory<ProfileSettingViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  /**
   * Supplies the CoroutineScope that each new view model receives through its constructor.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public ProfileSettingViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileSettingViewModel get() {
    // The three get() calls run left to right: mapper, then scope, then API service.
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor and only stores the three providers; none is queried until get()
   * is called.
   */
  public static ProfileSettingViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new ProfileSettingViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  /**
   * The argument order matches the ProfileSettingViewModel constructor: mapper, coroutine scope,
   * API service. Callers that already hold these values can build a view model without providers.
   */
  public static ProfileSettingViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new ProfileSettingViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
