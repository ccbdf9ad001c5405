/*
 * Creates HotelListViewModel instances in two stages. First, newInstance runs the constructor with
 * a HotelRepository, a FacilityRepository and a NumberOpenAppDataSource. Then six base-view-model
 * fields are filled through BaseViewModel_MembersInjector. All nine dependencies arrive as
 * Providers and are resolved only inside get, once per call. The field-injection steps mirror
 * HotelListViewModel_MembersInjector, so both lists must change together when a base dependency is
 * added or removed.
 */
package com.selvatix.hotel.activities.hotellist;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.FacilityRepository;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;
import com.selvatix.localstore.NumberOpenAppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HotelListViewModel_Factory implements Factory<HotelListViewModel> {
  /**
   * The first three providers feed constructor arguments; the six after them feed base-view-model
   * fields.
   */
  private final Provider<HotelRepository> _hotelRepositoryProvider;

  private final Provider<FacilityRepository> _facilityRepositoryProvider;

  private final Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public HotelListViewModel_Factory(Provider<HotelRepository> _hotelRepositoryProvider,
      Provider<FacilityRepository> _facilityRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._hotelRepositoryProvider = _hotelRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
    this.numberOpenAppDataSourceProvider = numberOpenAppDataSourceProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public HotelListViewModel get() {
    // At this point the object holds only its constructor arguments. The base fields stay unset
    // until the six calls below, so code run by the constructor cannot use them yet.
    HotelListViewModel instance = newInstance(_hotelRepositoryProvider.get(), _facilityRepositoryProvider.get(), numberOpenAppDataSourceProvider.get());
    // Each injection resolves its provider at this step. If a provider throws, get fails and the
    // partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // Returned only after all six base fields have been written.
    return instance;
  }

  public static HotelListViewModel_Factory create(
      Provider<HotelRepository> _hotelRepositoryProvider,
      Provider<FacilityRepository> _facilityRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HotelListViewModel_Factory(_hotelRepositoryProvider, _facilityRepositoryProvider, numberOpenAppDataSourceProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Supplies only the constructor arguments. A caller using this directly must fill the base
   * fields itself, for example with HotelListViewModel_MembersInjector.
   */
  public static HotelListViewModel newInstance(HotelRepository _hotelRepository,
      FacilityRepository _facilityRepository, NumberOpenAppDataSource numberOpenAppDataSource) {
    return new HotelListViewModel(_hotelRepository, _facilityRepository, numberOpenAppDataSource);
  }
}
