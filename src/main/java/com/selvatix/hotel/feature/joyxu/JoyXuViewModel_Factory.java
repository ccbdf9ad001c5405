/*
 * Builds JoyXuViewModel instances for Dagger. get() passes a JoyXuRepository and two child view
 * models, a JoyXuListViewModel and a JoyXuPendingViewModel, to the constructor. It then sets six
 * inherited base fields through BaseViewModel_MembersInjector. Nine providers are held, three for
 * the constructor and six for fields, and each is asked for a value on every get(). create wraps
 * the providers; newInstance calls only the constructor.
 */
package com.selvatix.hotel.feature.joyxu;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuListViewModel;
import com.selvatix.hotel.feature.joyxu.joyxupending.JoyXuPendingViewModel;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoyXuViewModel_Factory implements Factory<JoyXuViewModel> {
  // One of three constructor providers; the remaining six feed base fields after construction.
  private final Provider<JoyXuRepository> _joyXuRepositoryProvider;

  // The list and pending view models come from their own providers. Whether the parent gets fresh
  // or shared children therefore depends on those bindings, not on this class.
  private final Provider<JoyXuListViewModel> _joyXuListViewModelProvider;

  private final Provider<JoyXuPendingViewModel> _joyXuPendingViewModelProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  // Stores all nine providers as given, with no null checks. The argument order must match create,
  // which forwards its arguments positionally.
  public JoyXuViewModel_Factory(Provider<JoyXuRepository> _joyXuRepositoryProvider,
      Provider<JoyXuListViewModel> _joyXuListViewModelProvider,
      Provider<JoyXuPendingViewModel> _joyXuPendingViewModelProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._joyXuRepositoryProvider = _joyXuRepositoryProvider;
    this._joyXuListViewModelProvider = _joyXuListViewModelProvider;
    this._joyXuPendingViewModelProvider = _joyXuPendingViewModelProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public JoyXuViewModel get() {
    // Arguments are evaluated left to right: repository, then list, then pending. Both child view
    // models are obtained before the parent constructor runs.
    JoyXuViewModel instance = newInstance(_joyXuRepositoryProvider.get(), _joyXuListViewModelProvider.get(), _joyXuPendingViewModelProvider.get());
    // Base fields are set only after construction, so the constructor sees them unset. The order
    // here mirrors JoyXuViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // Each call returns a new parent instance; nothing is cached here.
    return instance;
  }

  // Stores providers only; no value is created until get().
  public static JoyXuViewModel_Factory create(
      Provider<JoyXuRepository> _joyXuRepositoryProvider,
      Provider<JoyXuListViewModel> _joyXuListViewModelProvider,
      Provider<JoyXuPendingViewModel> _joyXuPendingViewModelProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new JoyXuViewModel_Factory(_joyXuRepositoryProvider, _joyXuListViewModelProvider, _joyXuPendingViewModelProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Constructor only, with no base-field injection. When calling this directly, inject the base
  // fields afterwards with JoyXuViewModel_MembersInjector.
  public static JoyXuViewModel newInstance(JoyXuRepository _joyXuRepository,
      JoyXuListViewModel _joyXuListViewModel, JoyXuPendingViewModel _joyXuPendingViewModel) {
    return new JoyXuViewModel(_joyXuRepository, _joyXuListViewModel, _joyXuPendingViewModel);
  }
}
