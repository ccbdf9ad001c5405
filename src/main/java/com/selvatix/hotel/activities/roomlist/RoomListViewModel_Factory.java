/*
 * Builds a RoomListViewModel on each get(). The two repositories it needs at construction go to
 * the constructor, and six more dependencies are then set on the finished object through
 * BaseViewModel_MembersInjector. All values come from eight Providers captured at creation, and
 * every get() asks each of them again. The six injected fields are set only after the constructor
 * returns, so the constructor has only roomTypeRepository and authRepository to work with.
 */
package com.selvatix.hotel.activities.roomlist;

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

public final class RoomListViewModel_Factory implements Factory<RoomListViewModel> {
  /**
   * Providers are stored rather than their values, so each get() can receive fresh or shared
   * objects, as each binding decides.
   */
  private final Provider<RoomTypeRepository> roomTypeRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public RoomListViewModel_Factory(Provider<RoomTypeRepository> roomTypeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.roomTypeRepositoryProvider = roomTypeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public RoomListViewModel get() {
    // Order of work: roomTypeRepositoryProvider and authRepositoryProvider are asked first, then
    // the six others in the listed order. If a Provider throws after construction, the half-filled
    // instance is never returned.
    RoomListViewModel instance = newInstance(roomTypeRepositoryProvider.get(), authRepositoryProvider.get());
    // These six steps match RoomListViewModel_MembersInjector.injectMembers line for line. Keeping
    // the two in step makes both paths produce equally filled objects.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the Providers without calling any of them. Objects are made only when get() runs.
   */
  public static RoomListViewModel_Factory create(
      Provider<RoomTypeRepository> roomTypeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new RoomListViewModel_Factory(roomTypeRepositoryProvider, authRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Calls the constructor with values that are already resolved and does no field injection. An
   * object made here lacks the six base fields until something else sets them.
   */
  public static RoomListViewModel newInstance(RoomTypeRepository roomTypeRepository,
      AuthRepository authRepository) {
    return new RoomListViewModel(roomTypeRepository, authRepository);
  }
}
