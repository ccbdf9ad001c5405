/*
 * Fills the six inherited BaseViewModel fields of an already constructed BaseRoomViewModel. It
 * keeps providers for the live data mapper, v1 API service, coroutine scope, device, user flow and
 * setting repositories. injectMembers fetches a value from each and hands it to the matching
 * static method of BaseViewModel_MembersInjector, so both classes share one set of field writes.
 * The room type repository has no provider here because it is passed through the constructor
 * instead.
 */
package com.selvatix.hotel.base;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRoomViewModel_MembersInjector implements MembersInjector<BaseRoomViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  // Takes the same six providers, in the same order, as BaseViewModel_MembersInjector, since it
  // assigns exactly those fields.
  public BaseRoomViewModel_MembersInjector(Provider<LiveDataMapper> liveDataMapperProvider,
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

  // Returns the injector under the MembersInjector interface; callers then invoke injectMembers on
  // each instance they want filled.
  public static MembersInjector<BaseRoomViewModel> create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new BaseRoomViewModel_MembersInjector(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseRoomViewModel instance) {
    // Delegates to the base class injector because every field set here is declared on
    // BaseViewModel; no field of BaseRoomViewModel itself is assigned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    // The setting repository is written last; if an earlier provider throws, this field and any
    // others after the failure keep their old values.
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
  }
}
