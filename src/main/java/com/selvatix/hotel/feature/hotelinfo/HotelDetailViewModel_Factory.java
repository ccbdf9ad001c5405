/*
 * Builds HotelDetailViewModel instances. The hotel and coupon repositories go to the constructor,
 * and six base-class fields are then set through BaseViewModel_MembersInjector. Providers are
 * resolved only inside get(), so each call constructs a new view model and queries all eight
 * providers again. create wires the providers, while newInstance constructs the object from ready
 * values and skips the base-field step.
 */
package com.selvatix.hotel.feature.hotelinfo;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.CouponRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HotelDetailViewModel_Factory implements Factory<HotelDetailViewModel> {
  private final Provider<HotelRepository> hotelRepositoryProvider;

  /**
   * Together with hotelRepositoryProvider, this is one of only two providers whose values reach
   * the constructor.
   */
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public HotelDetailViewModel_Factory(Provider<HotelRepository> hotelRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public HotelDetailViewModel get() {
    // Only two of the eight providers feed the constructor. The other six are applied afterwards
    // as field assignments.
    HotelDetailViewModel instance = newInstance(hotelRepositoryProvider.get(), couponRepositoryProvider.get());
    // The constructor has already run at this point, so code in the HotelDetailViewModel
    // constructor cannot count on these six values being set.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * This static entry point takes the providers in the same order as the constructor parameters.
   */
  public static HotelDetailViewModel_Factory create(
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HotelDetailViewModel_Factory(hotelRepositoryProvider, couponRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * The returned object's base fields stay unset unless the caller injects them afterwards.
   */
  public static HotelDetailViewModel newInstance(HotelRepository hotelRepository,
      CouponRepository couponRepository) {
    return new HotelDetailViewModel(hotelRepository, couponRepository);
  }
}
