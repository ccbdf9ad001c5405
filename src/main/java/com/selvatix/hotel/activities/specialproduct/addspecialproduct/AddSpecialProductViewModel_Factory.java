/*
 * Creates AddSpecialProductViewModel objects through their constructor, using a LiveDataMapper and
 * an APIService taken from two stored providers. get resolves both providers on each call and
 * delegates to newInstance. No field injection follows construction, so the view model depends
 * only on these two constructor arguments.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSpecialProductViewModel_Factory implements Factory<AddSpecialProductViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public AddSpecialProductViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Produces a separate view model on every call. Sharing one instance must be arranged by
   * whatever scope wraps this factory.
   */
  @Override
  public AddSpecialProductViewModel get() {
    return newInstance(liveDataMapperProvider.get(), apiServiceProvider.get());
  }

  public static AddSpecialProductViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider) {
    return new AddSpecialProductViewModel_Factory(liveDataMapperProvider, apiServiceProvider);
  }

  /**
   * Construction path without providers for callers that already have both dependencies. It keeps
   * the constructor's argument order.
   */
  public static AddSpecialProductViewModel newInstance(LiveDataMapper liveDataMapper,
      APIService apiService) {
    return new AddSpecialProductViewModel(liveDataMapper, apiService);
  }
}
