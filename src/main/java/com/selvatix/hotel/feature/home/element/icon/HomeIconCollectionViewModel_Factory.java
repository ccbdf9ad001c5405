/*
 * Builds HomeIconCollectionViewModel instances for Dagger: it calls the constructor with the home
 * repository, then assigns the six fields inherited from the base view model. The constructor only
 * stores seven providers. Each get call pulls a fresh value from every provider and returns a new
 * view model. newInstance performs the constructor step alone, and create builds the factory
 * statically.
 */
package com.selvatix.hotel.feature.home.element.icon;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeIconCollectionViewModel_Factory implements Factory<HomeIconCollectionViewModel> {
  private final Provider<HomeRepository> homeRepositoryV2Provider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Storing providers rather than values defers every dependency lookup until get.
   */
  public HomeIconCollectionViewModel_Factory(Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.homeRepositoryV2Provider = homeRepositoryV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public HomeIconCollectionViewModel get() {
    // Only the home repository goes through the constructor. The six base fields are set
    // afterwards, so they have not been set by this factory while the constructor runs.
    HomeIconCollectionViewModel instance = newInstance(homeRepositoryV2Provider.get());
    // The order of these setters matches HomeIconCollectionViewModel_MembersInjector, so both
    // paths leave equivalent instances. If a provider throws midway, the later fields stay
    // unassigned and no instance is returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor argument for argument; keep the order aligned when providers are added
   * or removed.
   */
  public static HomeIconCollectionViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HomeIconCollectionViewModel_Factory(homeRepositoryV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Performs construction without field injection, so an object made only here lacks the six base
   * fields that get assigns.
   */
  public static HomeIconCollectionViewModel newInstance(HomeRepository homeRepositoryV2) {
    return new HomeIconCollectionViewModel(homeRepositoryV2);
  }
}
