/*
 * Builds DeviceViewModel objects by combining constructor and field injection. The constructor
 * receives the v2 LiveDataMapper and APIServiceV2. get then sets the six base-class fields through
 * BaseViewModel_MembersInjector, including a separate v1 LiveDataMapper and v1 APIService. Eight
 * providers are held, two for the constructor and six for fields, and get reads all eight on every
 * call.
 */
package com.selvatix.hotel.apiViewModel;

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

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  /**
   * The imported LiveDataMapper in this file is the v2 type. The v1 mapper field below uses the
   * fully qualified name because both classes share the simple name.
   */
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * This is the v1 mapper, written out in full so it does not clash with the imported v2
   * LiveDataMapper. It goes to the base-class field, not to the constructor.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The two constructor dependencies come first in the parameter list and the six field
   * dependencies after them. create passes them in the same order.
   */
  public DeviceViewModel_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The two v2 dependencies reach the constructor, so they are present before any field is
    // injected. The six base fields are set only afterwards.
    DeviceViewModel instance = newInstance(liveDataMapperV2Provider.get(), apiServiceV2Provider.get());
    // Injects the v1 mapper, a different type from the v2 mapper passed to the constructor, so the
    // view model receives both a v1 and a v2 mapper.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  public static DeviceViewModel_Factory create(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new DeviceViewModel_Factory(liveDataMapperV2Provider, apiServiceV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Only the v2 pair is needed to construct the view model. The v1 dependencies and the other base
   * fields are left for injection.
   */
  public static DeviceViewModel newInstance(LiveDataMapper liveDataMapperV2,
      APIServiceV2 apiServiceV2) {
    return new DeviceViewModel(liveDataMapperV2, apiServiceV2);
  }
}
