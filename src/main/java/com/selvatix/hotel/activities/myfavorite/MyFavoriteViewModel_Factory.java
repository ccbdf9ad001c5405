/*
 * Creates MyFavoriteViewModel instances for Dagger in two stages. The constructor receives only a
 * HotelRepository, and six further dependencies are then set as fields through
 * BaseViewModel_MembersInjector. All seven providers are held from construction and resolved only
 * when get() runs, so each get() builds a new view model and asks every provider again. Field
 * injection happens after the constructor returns, so code running inside the MyFavoriteViewModel
 * constructor cannot rely on these six fields having been set by this factory.
 */
package com.selvatix.hotel.activities.myfavorite;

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

public final class MyFavoriteViewModel_Factory implements Factory<MyFavoriteViewModel> {
  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public MyFavoriteViewModel_Factory(Provider<HotelRepository> hotelRepositoryProvider,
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

  /**
   * newInstance runs first, and the six injections then follow in a fixed sequence. If any
   * provider throws, the partly injected instance is never returned.
   */
  @Override
  public MyFavoriteViewModel get() {
    MyFavoriteViewModel instance = newInstance(hotelRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them, so creating the factory builds no
   * dependency.
   */
  public static MyFavoriteViewModel_Factory create(Provider<HotelRepository> hotelRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MyFavoriteViewModel_Factory(hotelRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Builds the view model from the HotelRepository alone and leaves the six base-class fields to
   * be set separately, as get() does afterwards.
   */
  public static MyFavoriteViewModel newInstance(HotelRepository hotelRepository) {
    return new MyFavoriteViewModel(hotelRepository);
  }
}
