/*
 * Creates InviteFriendDetailViewModel objects for the dependency graph from two stored providers.
 * Each get() call fetches the mapper and the API service from their providers at that moment and
 * passes them to newInstance, which always calls the constructor, so repeated get() calls never
 * return the same view model.
 */
package com.selvatix.hotel.activities.invitefrienddetail;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendDetailViewModel_Factory implements Factory<InviteFriendDetailViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public InviteFriendDetailViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InviteFriendDetailViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static InviteFriendDetailViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new InviteFriendDetailViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  /**
   * Parameter order follows the view model constructor: mapper first, then API service.
   */
  public static InviteFriendDetailViewModel newInstance(LiveDataMapper mapper,
      APIService apiService) {
    return new InviteFriendDetailViewModel(mapper, apiService);
  }
}
