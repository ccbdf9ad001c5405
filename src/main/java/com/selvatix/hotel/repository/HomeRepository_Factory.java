/*
 * Supplies HomeRepository objects for Dagger. It creates each one with the no-argument
 * constructor, then sets three fields through BaseRepository_MembersInjector using values taken
 * from the Providers it was given. Each get() call builds a separate repository and queries every
 * Provider once, so nothing is cached inside this factory.
 */
package com.selvatix.hotel.repository;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * This is the v2 mapper type, spelled out in full so it does not clash with the imported v1
   * LiveDataMapper.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider;

  public HomeRepository_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.liveDataMapper2Provider = liveDataMapper2Provider;
  }

  @Override
  public HomeRepository get() {
    // Construction comes first because the three injection calls need an instance to write into.
    // The object returned is the one after all three have run.
    HomeRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapper2(instance, liveDataMapper2Provider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. It takes the v1 mapper, API service and v2 mapper Providers
   * in that order.
   */
  public static HomeRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.LiveDataMapper> liveDataMapper2Provider) {
    return new HomeRepository_Factory(liveDataMapperProvider, apiServiceProvider, liveDataMapper2Provider);
  }

  public static HomeRepository newInstance() {
    return new HomeRepository();
  }
}
