/*
 * Builds ReferralDetailsViewModel instances through constructor injection. get() asks the two
 * stored Providers for a LiveDataMapper and an APIService and hands them to newInstance, which
 * calls the two-argument constructor. create is a static alternative to the constructor and takes
 * the same arguments in the same order.
 */
package com.selvatix.hotel.activities.referralpage.viewmodel;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDetailsViewModel_Factory implements Factory<ReferralDetailsViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public ReferralDetailsViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReferralDetailsViewModel get() {
    // newInstance always calls new, so every get() returns a separate view model built from
    // freshly requested dependencies.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static ReferralDetailsViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new ReferralDetailsViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static ReferralDetailsViewModel newInstance(LiveDataMapper mapper,
      APIService apiService) {
    return new ReferralDetailsViewModel(mapper, apiService);
  }
}
