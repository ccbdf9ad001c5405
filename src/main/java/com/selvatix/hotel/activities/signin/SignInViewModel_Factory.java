/*
 * Builds SignInViewModel instances by constructor injection. get() takes one value from each
 * stored provider and passes them to newInstance, which calls the constructor, so every get() call
 * returns a new view model.
 */
package com.selvatix.hotel.activities.signin;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public SignInViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(liveDataMapperProvider.get(), apiServiceProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new SignInViewModel_Factory(liveDataMapperProvider, apiServiceProvider);
  }

  /**
   * Creates a view model from values already in hand, without the providers; the mapper comes
   * first, then the service.
   */
  public static SignInViewModel newInstance(LiveDataMapper liveDataMapper, APIService apiService) {
    return new SignInViewModel(liveDataMapper, apiService);
  }
}
