/*
 * Builds SplashViewModel objects in two stages from nine stored providers. First, newInstance
 * passes the SecondSplashRepository, UserRepository and NumberOpenAppDataSource to the
 * constructor. Then the six base-view-model fields (mapper, API service, coroutine scope, device,
 * user-flow and setting repositories) are set through BaseViewModel_MembersInjector. Because those
 * six are assigned only after the constructor returns, the constructor and any initializer blocks
 * of SplashViewModel see them unset. The same six assignments appear in
 * SplashViewModel_MembersInjector, so adding or removing a base field affects both injection
 * paths.
 */
package com.selvatix.hotel.activities.splash;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SecondSplashRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;
import com.selvatix.hotel.repository.remote.v2.UserRepository;
import com.selvatix.localstore.NumberOpenAppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SecondSplashRepository> secondSplashRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The first three providers feed the constructor and the remaining six feed field injection. The
   * parameter order must stay aligned with create and with the assignments in get.
   */
  public SplashViewModel_Factory(Provider<SecondSplashRepository> secondSplashRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.secondSplashRepositoryProvider = secondSplashRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.numberOpenAppDataSourceProvider = numberOpenAppDataSourceProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Each call yields a fully injected, newly constructed SplashViewModel. Every one of the nine
   * providers is queried once per call.
   */
  @Override
  public SplashViewModel get() {
    // Constructor arguments are resolved before any field injection, so a failure in one of these
    // three providers stops the build before any base field is touched.
    SplashViewModel instance = newInstance(secondSplashRepositoryProvider.get(), userRepositoryProvider.get(), numberOpenAppDataSourceProvider.get());
    // Field injection starts only once the instance exists. From here on, every provider result is
    // written straight into the base-class fields.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The instance is returned only after all six base fields are set, so callers never receive a
    // partly injected view model from this method.
    return instance;
  }

  /**
   * Static factory mirroring the constructor's nine positional providers in the same order.
   */
  public static SplashViewModel_Factory create(
      Provider<SecondSplashRepository> secondSplashRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SplashViewModel_Factory(secondSplashRepositoryProvider, userRepositoryProvider, numberOpenAppDataSourceProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Runs only the constructor. Unlike get, it leaves the six base-view-model fields unset, so
   * callers using it must inject those separately, for example through
   * SplashViewModel_MembersInjector.
   */
  public static SplashViewModel newInstance(SecondSplashRepository secondSplashRepository,
      UserRepository userRepository, NumberOpenAppDataSource numberOpenAppDataSource) {
    return new SplashViewModel(secondSplashRepository, userRepository, numberOpenAppDataSource);
  }
}
