/*
 * Builds a fully wired HomeViewModel for Dagger. Twelve providers are stored: the first six supply
 * the HomeViewModel constructor arguments, and the last six supply fields that the
 * BaseViewModel_MembersInjector helpers set afterwards. get() resolves the constructor providers
 * first and constructs through newInstance. It then runs the six field setters and returns the
 * instance only after all of them have run. Calling newInstance alone gives just the
 * constructor-built object, without those six setters applied.
 */
package com.selvatix.hotel.fragments.home;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.BannerRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;
import com.selvatix.hotel.repository.remote.v2.NotificationRepository;
import com.selvatix.hotel.repository.remote.v2.PopupRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;
import com.selvatix.localstore.NumberOpenAppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The providers are kept rather than resolved here, so each get() call pulls its dependencies from
 * them again. Whether that yields shared or new objects depends on how each binding is scoped.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryV2Provider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<PopupRepository> popupRepositoryProvider;

  private final Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * From here on, the providers feed base-class fields rather than constructor parameters.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores every provider unchanged and calls none of them, so a provider that fails only fails
   * when get() runs.
   */
  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<PopupRepository> popupRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.homeRepositoryV2Provider = homeRepositoryV2Provider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
    this.numberOpenAppDataSourceProvider = numberOpenAppDataSourceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The six provider calls run left to right, as Java evaluates arguments, before the
    // HomeViewModel constructor runs. Their positions must match the parameter order of
    // newInstance.
    HomeViewModel instance = newInstance(homeRepositoryV2Provider.get(), notificationRepositoryProvider.get(), bannerRepositoryProvider.get(), popupRepositoryProvider.get(), numberOpenAppDataSourceProvider.get(), apiServiceV2Provider.get());
    // Field injection happens only after construction, so the HomeViewModel constructor cannot
    // rely on any value set by these six calls.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static HomeViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<PopupRepository> popupRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryV2Provider, notificationRepositoryProvider, bannerRepositoryProvider, popupRepositoryProvider, numberOpenAppDataSourceProvider, apiServiceV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Plain construction from ready values; it does not run the BaseViewModel field setters, so
   * get() is the path that yields an instance with those fields set.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepositoryV2,
      NotificationRepository notificationRepository, BannerRepository bannerRepository,
      PopupRepository popupRepository, NumberOpenAppDataSource numberOpenAppDataSource,
      APIServiceV2 apiServiceV2) {
    return new HomeViewModel(homeRepositoryV2, notificationRepository, bannerRepository, popupRepository, numberOpenAppDataSource, apiServiceV2);
  }
}
