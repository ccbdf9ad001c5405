/*
 * Builds SpecialProductViewModel objects by constructor injection from a LiveDataMapper provider
 * and an APIService provider. get pulls one instance from each provider and hands both to
 * newInstance, which only calls the constructor and sets no fields afterwards.
 */
package com.selvatix.hotel.activities.specialproduct;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialProductViewModel_Factory implements Factory<SpecialProductViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public SpecialProductViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call constructs a new view model. Any reuse has to come from a scope or cache wrapped
   * around this factory.
   */
  @Override
  public SpecialProductViewModel get() {
    return newInstance(liveDataMapperProvider.get(), apiServiceProvider.get());
  }

  public static SpecialProductViewModel_Factory create(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new SpecialProductViewModel_Factory(liveDataMapperProvider, apiServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers. The
   * argument order matches the constructor's.
   */
  public static SpecialProductViewModel newInstance(LiveDataMapper liveDataMapper,
      APIService apiService) {
    return new SpecialProductViewModel(liveDataMapper, apiService);
  }
}
