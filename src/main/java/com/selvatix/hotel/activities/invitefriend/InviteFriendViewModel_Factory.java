/*
 * Builds InviteFriendViewModel objects for the dependency graph from a mapper provider and an API
 * service provider. get() resolves both providers at call time and hands them to newInstance,
 * which always invokes the constructor, so every get() yields a new view model.
 */
package com.selvatix.hotel.activities.invitefriend;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public InviteFriendViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static InviteFriendViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new InviteFriendViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  /**
   * Arguments are passed in constructor order, mapper first and then the API service.
   */
  public static InviteFriendViewModel newInstance(LiveDataMapper mapper,
      APIService apiService) {
    return new InviteFriendViewModel(mapper, apiService);
  }
}
