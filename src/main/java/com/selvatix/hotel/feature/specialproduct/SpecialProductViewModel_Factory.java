/*
 * Builds SpecialProductViewModel objects on request for Dagger. get() passes a HotelRepository to
 * the constructor and then sets six base-class members through BaseViewModel_MembersInjector. The
 * constructor and create() merely hold the seven providers. Every get() call asks all seven
 * providers once and returns a new view model.
 */
package com.selvatix.hotel.feature.specialproduct;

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

public final class SpecialProductViewModel_Factory implements Factory<SpecialProductViewModel> {
  /**
   * The one provider whose value goes to the constructor; the other six feed base-class setters.
   */
  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores providers without calling them, so no dependency is created until get() runs.
   */
  public SpecialProductViewModel_Factory(Provider<HotelRepository> hotelRepositoryProvider,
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
  public SpecialProductViewModel get() {
    // The repository is the whole constructor input, so the view model is complete apart from the
    // base members set next.
    SpecialProductViewModel instance = newInstance(hotelRepositoryProvider.get());
    // These setters run after construction, so the SpecialProductViewModel constructor sees the
    // six base members not yet set; they are applied in a fixed order starting with the live data
    // mapper.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static SpecialProductViewModel_Factory create(
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SpecialProductViewModel_Factory(hotelRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Constructs without member injection; callers that use it directly must set the base members
   * themselves, as get() does.
   */
  public static SpecialProductViewModel newInstance(HotelRepository hotelRepository) {
    return new SpecialProductViewModel(hotelRepository);
  }
}
