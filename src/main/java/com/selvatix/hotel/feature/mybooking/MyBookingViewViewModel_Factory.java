/*
 * Creates MyBookingViewViewModel objects for Dagger in two stages. The view model takes a
 * MyBookingRepository through its constructor, so get() resolves that provider first and passes
 * the result to newInstance. It then resolves six more providers and writes the results into
 * inherited fields through BaseViewModel_MembersInjector. The factory holds seven providers in
 * total, one per dependency, and resolves none of them until get() runs.
 */
package com.selvatix.hotel.feature.mybooking;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.MyBookingRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MyBookingViewViewModel_Factory implements Factory<MyBookingViewViewModel> {
  /**
   * The only dependency passed through the constructor; the other six reach the instance by field
   * injection after it exists.
   */
  private final Provider<MyBookingRepository> _myBookingRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public MyBookingViewViewModel_Factory(Provider<MyBookingRepository> _myBookingRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._myBookingRepositoryProvider = _myBookingRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public MyBookingViewViewModel get() {
    // The repository must be resolved first because the object cannot be built without it, and the
    // base fields can only be written once the object exists.
    MyBookingViewViewModel instance = newInstance(_myBookingRepositoryProvider.get());
    // These are the same six setters, in the same order, as in
    // MyBookingViewViewModel_MembersInjector.injectMembers, so both paths fill the base fields the
    // same way.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Passes the seven providers on unchanged: the provider for the constructor argument first, then
   * the six field providers.
   */
  public static MyBookingViewViewModel_Factory create(
      Provider<MyBookingRepository> _myBookingRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MyBookingViewViewModel_Factory(_myBookingRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Returns an object that holds only its repository; the six base fields stay unset until the
   * setters run.
   */
  public static MyBookingViewViewModel newInstance(MyBookingRepository _myBookingRepository) {
    return new MyBookingViewViewModel(_myBookingRepository);
  }
}
