/*
 * Builds ChooseAreaViewModel objects on demand from seven Providers. get() passes the area
 * repository to the constructor through newInstance, then sets six inherited fields through
 * BaseViewModel_MembersInjector. This is the same sequence ChooseAreaViewModel_MembersInjector
 * applies to an existing instance. Each get() call yields a new object.
 */
package com.selvatix.hotel.feature.choosearea;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.AreaRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChooseAreaViewModel_Factory implements Factory<ChooseAreaViewModel> {
  private final Provider<AreaRepository> _areaRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ChooseAreaViewModel_Factory(Provider<AreaRepository> _areaRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._areaRepositoryProvider = _areaRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Construction comes first, so the six inherited fields are still unassigned while
   * ChooseAreaViewModel's constructor runs; code there cannot yet see the injected values.
   */
  @Override
  public ChooseAreaViewModel get() {
    ChooseAreaViewModel instance = newInstance(_areaRepositoryProvider.get());
    // Each Provider's get() is called once per get() of this factory. Whether the same object
    // comes back each time depends on the Provider supplied to create.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Keeps the Providers for later without calling them. Parameter order must match the
   * constructor; because every parameter has a distinct type, a swapped argument fails to compile
   * rather than wiring the wrong dependency.
   */
  public static ChooseAreaViewModel_Factory create(
      Provider<AreaRepository> _areaRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ChooseAreaViewModel_Factory(_areaRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Always creates a fresh ChooseAreaViewModel. The area repository is the only dependency passed
   * through the constructor; the rest arrive afterwards by field injection.
   */
  public static ChooseAreaViewModel newInstance(AreaRepository _areaRepository) {
    return new ChooseAreaViewModel(_areaRepository);
  }
}
