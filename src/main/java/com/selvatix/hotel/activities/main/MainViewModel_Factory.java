/*
 * Builds fully wired MainViewModel instances for Dagger. get first calls the two-argument
 * constructor with APIServiceV2 and the v2 LiveDataMapper. It then sets six BaseViewModel fields
 * through BaseViewModel_MembersInjector, which take the v1 LiveDataMapper and the v1 APIService
 * among others. Each get call asks all eight providers once. Two LiveDataMapper types are in play:
 * the simple name means the imported v2 class, while the v1 class is written with its full package
 * name.
 */
package com.selvatix.hotel.activities.main;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<LiveDataMapper> mapperV2Provider;

  /**
   * Fully qualified because the simple name LiveDataMapper already refers to the imported v2
   * class. This mapper feeds the base-class field, not the constructor.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public MainViewModel_Factory(Provider<APIServiceV2> apiServiceV2Provider,
      Provider<LiveDataMapper> mapperV2Provider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mapperV2Provider = mapperV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(apiServiceV2Provider.get(), mapperV2Provider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the constructor with the providers in the same order.
   */
  public static MainViewModel_Factory create(Provider<APIServiceV2> apiServiceV2Provider,
      Provider<LiveDataMapper> mapperV2Provider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MainViewModel_Factory(apiServiceV2Provider, mapperV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Runs only the constructor. A view model made here has none of the BaseViewModel fields that
   * get sets, so a caller using it directly must inject them, for example with
   * MainViewModel_MembersInjector.injectMembers.
   */
  public static MainViewModel newInstance(APIServiceV2 apiServiceV2, LiveDataMapper mapperV2) {
    return new MainViewModel(apiServiceV2, mapperV2);
  }
}
