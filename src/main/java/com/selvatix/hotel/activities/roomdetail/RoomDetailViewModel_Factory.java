/*
 * Produces RoomDetailViewModel objects for Dagger from eight providers. get passes the auth and
 * room type repositories to the constructor. It then sets six base-class dependencies through
 * BaseViewModel_MembersInjector, the same six in the same order used for ReservationViewModel.
 * Each get call pulls a value from every provider and returns a new view model, while newInstance
 * covers only the constructor step.
 */
package com.selvatix.hotel.activities.roomdetail;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.AuthRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RoomDetailViewModel_Factory implements Factory<RoomDetailViewModel> {
  /**
   * Only these first two providers reach the constructor; the other six are applied to fields
   * afterwards.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RoomTypeRepository> roomTypeRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public RoomDetailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RoomTypeRepository> roomTypeRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.roomTypeRepositoryProvider = roomTypeRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public RoomDetailViewModel get() {
    // Arguments follow the RoomDetailViewModel constructor order: auth repository first, room type
    // repository second.
    RoomDetailViewModel instance = newInstance(authRepositoryProvider.get(), roomTypeRepositoryProvider.get());
    // The base fields are set only after the constructor returns, so the constructor body cannot
    // use them.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // If any provider throws, no instance is returned, and a view model already built before the
    // failure is simply dropped.
    return instance;
  }

  /**
   * Same as the constructor; the eight providers must be passed in this order.
   */
  public static RoomDetailViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<RoomTypeRepository> roomTypeRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new RoomDetailViewModel_Factory(authRepositoryProvider, roomTypeRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Builds from resolved values and sets none of the six base fields, leaving that to the caller.
   */
  public static RoomDetailViewModel newInstance(AuthRepository authRepository,
      RoomTypeRepository roomTypeRepository) {
    return new RoomDetailViewModel(authRepository, roomTypeRepository);
  }
}
