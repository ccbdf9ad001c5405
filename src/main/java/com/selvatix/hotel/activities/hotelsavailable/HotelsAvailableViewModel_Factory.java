/*
 * Builds a HotelsAvailableViewModel for Dagger from eight providers. The hotel and facility
 * repositories go to the constructor. The other six are then pushed into the base view-model
 * members through the static setters of BaseViewModel_MembersInjector. Providers are stored when
 * the factory is built and are asked for values only when get runs, once per provider per call.
 * HotelsAvailableViewModel_MembersInjector injects the same six members in the same order, so a
 * change to the base members needs matching edits in both.
 */
package com.selvatix.hotel.activities.hotelsavailable;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.FacilityRepository;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HotelsAvailableViewModel_Factory implements Factory<HotelsAvailableViewModel> {
  /**
   * Only this provider and the facility one feed the constructor; the remaining six serve member
   * injection after construction.
   */
  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public HotelsAvailableViewModel_Factory(Provider<HotelRepository> hotelRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Construction comes first and injection second, so the six base members are not yet set while
   * the HotelsAvailableViewModel constructor runs.
   */
  @Override
  public HotelsAvailableViewModel get() {
    HotelsAvailableViewModel instance = newInstance(hotelRepositoryProvider.get(), facilityRepositoryProvider.get());
    // Each provider is asked once per get call, so the scoping of each bound type decides whether
    // view models share an instance. A provider that throws stops the sequence, and no view model
    // is returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code: it only wraps the providers and calls none of them, so no
   * dependency is created until get runs.
   */
  public static HotelsAvailableViewModel_Factory create(
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HotelsAvailableViewModel_Factory(hotelRepositoryProvider, facilityRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * A plain constructor call with no member injection; a view model built only through this method
   * has none of the six base members set.
   */
  public static HotelsAvailableViewModel newInstance(HotelRepository hotelRepository,
      FacilityRepository facilityRepository) {
    return new HotelsAvailableViewModel(hotelRepository, facilityRepository);
  }
}
