/*
 * Builds AgodaNearbyViewModel objects in two stages. get() first constructs the view model through
 * newInstance, with only a HotelRepository. It then sets six inherited fields through
 * BaseViewModel_MembersInjector: the mapper, the API service, the coroutine scope, and the device,
 * user-flow and setting repositories. The seven providers are stored unresolved and are read again
 * on each get() call.
 */
package com.selvatix.hotel.activities.agodanearby;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgodaNearbyViewModel_Factory implements Factory<AgodaNearbyViewModel> {
  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  // Supplies the kotlinx CoroutineScope that is stored in the base view model. How long that scope
  // lives is decided by the binding behind this provider, not by this class.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public AgodaNearbyViewModel_Factory(Provider<HotelRepository> hotelRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public AgodaNearbyViewModel get() {
    // Construction comes first, so code running inside the AgodaNearbyViewModel constructor cannot
    // rely on the six base fields. They stay unset until the following lines run.
    AgodaNearbyViewModel instance = newInstance(hotelRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The instance is returned only after all six setters have run. If any provider throws, the
    // exception propagates and no view model is returned.
    return instance;
  }

  public static AgodaNearbyViewModel_Factory create(
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new AgodaNearbyViewModel_Factory(hotelRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Only the HotelRepository is a constructor argument and no base field is set here. A caller
  // that uses newInstance directly gets an instance without the mapper, service, scope or other
  // repositories.
  public static AgodaNearbyViewModel newInstance(HotelRepository hotelRepository) {
    return new AgodaNearbyViewModel(hotelRepository);
  }
}
