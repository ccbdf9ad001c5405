/*
 * Sets six dependency fields on an existing RoomListViewModel, each taken from a Provider captured
 * when this injector is built. injectMembers forwards every value to
 * BaseViewModel_MembersInjector, which does the assignments; this class only picks the values and
 * their order. It covers the same six fields, in the same order, that
 * RoomListViewModel_Factory.get() fills after construction. It sets nothing specific to
 * RoomListViewModel.
 */
package com.selvatix.hotel.activities.roomlist;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The instance must already exist, because this injector never constructs one.
 */
public final class RoomListViewModel_MembersInjector implements MembersInjector<RoomListViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public RoomListViewModel_MembersInjector(Provider<LiveDataMapper> liveDataMapperProvider,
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

  /**
   * Only stores the six Providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RoomListViewModel> create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new RoomListViewModel_MembersInjector(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Calls get() on each Provider on every call, in a fixed order: mapper, API service, coroutine
   * scope, device, user flow, settings. An exception from any get() leaves the fields after it
   * untouched.
   */
  @Override
  public void injectMembers(RoomListViewModel instance) {
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
  }
}
