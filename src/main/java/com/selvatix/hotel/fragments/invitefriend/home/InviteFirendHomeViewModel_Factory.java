/*
 * Builds InviteFirendHomeViewModel objects for Dagger. get() first makes a bare instance through
 * newInstance(), then pulls one value from each of six providers and writes it into the inherited
 * BaseViewModel fields via BaseViewModel_MembersInjector. No instance is cached here, so every
 * get() yields a distinct view model. The providers are captured once, either by the constructor
 * or by create(), and are only queried inside get().
 */
package com.selvatix.hotel.fragments.invitefriend.home;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InviteFirendHomeViewModel_Factory implements Factory<InviteFirendHomeViewModel> {
  /**
   * Each field supplies one inherited dependency, and the order here matches the order in which
   * get() writes them.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public InviteFirendHomeViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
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
  public InviteFirendHomeViewModel get() {
    // The object exists before any dependency is set, so its constructor body cannot rely on those
    // fields.
    InviteFirendHomeViewModel instance = newInstance();
    // All six values are fetched during this call, not ahead of time. A provider that throws
    // aborts get(), and the partially filled instance is dropped.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // By this point all six BaseViewModel fields have been written from the providers.
    return instance;
  }

  /**
   * A static shortcut that packs the six providers into a new factory.
   */
  public static InviteFirendHomeViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new InviteFirendHomeViewModel_Factory(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Returns an unwired object; only get() adds the dependencies.
   */
  public static InviteFirendHomeViewModel newInstance() {
    return new InviteFirendHomeViewModel();
  }
}
