/*
 * Builds SelectAreaViewModel instances for Dagger from a LiveDataMapper provider and an APIService
 * provider. get asks both providers for a value on every call and passes them to newInstance,
 * which calls the constructor, so each get returns a new view model.
 */
package com.selvatix.hotel.activities.selectarea;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAreaViewModel_Factory implements Factory<SelectAreaViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public SelectAreaViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SelectAreaViewModel get() {
    return newInstance(liveDataMapperProvider.get(), apiServiceProvider.get());
  }

  public static SelectAreaViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new SelectAreaViewModel_Factory(liveDataMapperProvider, apiServiceProvider);
  }

  /**
   * Argument order must match SelectAreaViewModel's constructor, mapper first and then API
   * service; get relies on this helper, so a constructor change means changing both.
   */
  public static SelectAreaViewModel newInstance(LiveDataMapper liveDataMapper,
      APIService apiService) {
    return new SelectAreaViewModel(liveDataMapper, apiService);
  }
}
