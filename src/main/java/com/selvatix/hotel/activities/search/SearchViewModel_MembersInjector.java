/*
 * Sets six dependency fields on an existing SearchViewModel by passing each value from its
 * Provider to BaseViewModel_MembersInjector. The LiveDataMapper here is the v1 type. It matches
 * the base field that SearchViewModel_Factory also fills with the v1 mapper, not the v2 mapper the
 * constructor takes. Constructor dependencies such as HotelRepository are not touched, so this
 * only completes an object that is already built.
 */
package com.selvatix.hotel.activities.search;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * All six parameter types differ, so passing an argument in the wrong position fails to compile
   * instead of mixing up the dependencies.
   */
  public SearchViewModel_MembersInjector(Provider<LiveDataMapper> liveDataMapperProvider,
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
   * Keeps the Providers only. Resolving them waits until injectMembers runs.
   */
  public static MembersInjector<SearchViewModel> create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SearchViewModel_MembersInjector(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Each call resolves all six Providers again, in a fixed order. A failing get() stops the
   * sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SearchViewModel instance) {
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
  }
}
