/*
 * Injects the three dependencies of an existing HomeRepository instead of constructing one,
 * delegating each field to BaseRepository_MembersInjector. It uses the same Providers and the same
 * order as HomeRepository_Factory, so both routes give a repository the same fields.
 */
package com.selvatix.hotel.repository;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Full name keeps this v2 mapper apart from the v1 LiveDataMapper named by the import.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider;

  public HomeRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapper2Provider = liveDataMapper2Provider;
  }

  public static MembersInjector<HomeRepository> create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    return new HomeRepository_MembersInjector(liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    BaseRepository_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(instance, liveDataMapper2Provider.get());
  }
}
