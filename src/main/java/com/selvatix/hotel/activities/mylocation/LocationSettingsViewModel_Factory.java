/*
 * Builds LocationSettingsViewModel instances for Dagger. The constructor takes no arguments, so
 * every dependency is set afterwards through the shared BaseViewModel setters. create stores six
 * providers. Each call to get constructs a fresh instance and then pulls one value from every
 * provider, so any scoping or reuse of those values depends on how the providers behave.
 * newInstance is the bare constructor step, for callers that inject members separately.
 */
package com.selvatix.hotel.activities.mylocation;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocationSettingsViewModel_Factory implements Factory<LocationSettingsViewModel> {
  /**
   * Providers are held instead of values, so each get call asks for the dependency at that moment
   * rather than when the factory is built.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public LocationSettingsViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public LocationSettingsViewModel get() {
    // Construction comes first because the setters need an existing object. The new instance has
    // none of its base fields set until the six calls below finish.
    LocationSettingsViewModel instance = newInstance();
    // This setter sequence matches LocationSettingsViewModel_MembersInjector.injectMembers. A base
    // field added on one creation path needs the matching call on the other.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Arguments are stored unchecked, so a null
   * provider fails only when get first calls it.
   */
  public static LocationSettingsViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new LocationSettingsViewModel_Factory(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Calls only the no-argument constructor and leaves every base field unset. Callers must inject
   * those fields before the view model is used.
   */
  public static LocationSettingsViewModel newInstance() {
    return new LocationSettingsViewModel();
  }
}
