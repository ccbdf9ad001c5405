/*
 * Assigns the six dependency fields of a BaseViewModel from Dagger providers. The instance method
 * injectMembers pulls one value from each stored provider and passes it on to a static setter.
 * Those static setters are the shared path: BaseRoomViewModel_Factory and
 * BaseRoomViewModel_MembersInjector call them directly with their own providers, so any change to
 * a field here also changes how those classes fill subclasses. Each setter writes one field and
 * does nothing else.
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
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  // Each provider field pairs with one field of BaseViewModel; the six providers are stored once
  // and only read afterwards.
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<LiveDataMapper> liveDataMapperProvider,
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

  // Arguments are taken in the same order as the constructor; the result is typed as
  // MembersInjector so callers see only injectMembers.
  public static MembersInjector<BaseViewModel> create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new BaseViewModel_MembersInjector(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The order mapper, API service, scope, device, user flow, setting is the same as in the two
    // subclass paths, so a partial failure leaves the same fields set whichever path ran.
    injectLiveDataMapper(instance, liveDataMapperProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  // Static so callers holding no injector, such as the room view model factory, can reuse it on
  // any BaseViewModel or subclass.
  public static void injectLiveDataMapper(BaseViewModel instance, LiveDataMapper liveDataMapper) {
    instance.liveDataMapper = liveDataMapper;
  }

  public static void injectApiService(BaseViewModel instance, APIService apiService) {
    // A direct write with no check: a null argument is stored, and calling again replaces the
    // earlier value.
    instance.apiService = apiService;
  }

  // The scope object is stored as given; this setter neither starts nor cancels anything within
  // it.
  public static void injectCoroutineScope(BaseViewModel instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  public static void injectDeviceRepository(BaseViewModel instance,
      DeviceRepository deviceRepository) {
    // Like the other setters, it writes a field declared on BaseViewModel, so the field must be
    // reachable from this package.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectUserFlowRepository(BaseViewModel instance,
      UserFlowRepository userFlowRepository) {
    instance.userFlowRepository = userFlowRepository;
  }

  public static void injectSettingRepository(BaseViewModel instance,
      SettingRepository settingRepository) {
    // Last of the six setters called by injectMembers; nothing runs after it, so the instance is
    // fully filled once this returns.
    instance.settingRepository = settingRepository;
  }
}
