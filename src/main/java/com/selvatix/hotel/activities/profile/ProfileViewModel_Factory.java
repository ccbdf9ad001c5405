/*
 * Builds ProfileViewModel instances for Dagger from a LiveDataMapper provider and an APIService
 * provider. get() asks each provider for one value and passes both to newInstance, which calls the
 * constructor, so every get() returns a newly constructed view model.
 */
package com.selvatix.hotel.activities.profile;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public ProfileViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the providers.
   */
  public static ProfileViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new ProfileViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static ProfileViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new ProfileViewModel(mapper, apiService);
  }
}
