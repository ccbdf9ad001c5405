/*
 * Builds BaseRoomViewModel instances: the room type repository goes through the constructor, and
 * six more dependencies are then written into fields. Those field writes reuse the static methods
 * of BaseViewModel_MembersInjector, which accept a BaseRoomViewModel because it must be a
 * BaseViewModel subtype for these calls to compile. get performs both steps for every call, while
 * newInstance performs only the constructor step.
 */
package com.selvatix.hotel.base;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseRoomViewModel_Factory implements Factory<BaseRoomViewModel> {
  // The only dependency passed through the constructor; the other six providers feed field
  // assignments after construction.
  private final Provider<RoomTypeRepository> roomTypeRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  // Supplies the coroutine scope stored on the view model; which scope, and how long it lives, is
  // set by this provider's binding.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public BaseRoomViewModel_Factory(Provider<RoomTypeRepository> roomTypeRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.roomTypeRepositoryProvider = roomTypeRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public BaseRoomViewModel get() {
    // The object has to exist before any field can be assigned, so during the constructor none of
    // the six provider values are present yet and constructor code cannot rely on them.
    BaseRoomViewModel instance = newInstance(roomTypeRepositoryProvider.get());
    // Assignments follow the same order as BaseRoomViewModel_MembersInjector.injectMembers, so
    // both paths leave the object in the same state once they finish.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The instance is returned only after all six assignments; a provider that throws part way
    // aborts get and no object is handed out.
    return instance;
  }

  // Parameters match the constructor one for one; mixing up two providers of the same type cannot
  // be caught here, because every parameter has a distinct type.
  public static BaseRoomViewModel_Factory create(
      Provider<RoomTypeRepository> roomTypeRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new BaseRoomViewModel_Factory(roomTypeRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Runs only the constructor, so the six injected fields are not set by this path; a caller using
  // it alone must fill them, for example through BaseRoomViewModel_MembersInjector.
  public static BaseRoomViewModel newInstance(RoomTypeRepository roomTypeRepository) {
    return new BaseRoomViewModel(roomTypeRepository);
  }
}
