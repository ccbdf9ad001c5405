/*
 * Builds HomeViewModel objects from thirteen Providers. get() draws seven values for the
 * constructor via newInstance, then sets six inherited fields through
 * BaseViewModel_MembersInjector, matching what HomeViewModel_MembersInjector does for an existing
 * instance. The HomeReviewViewModel, the NumberOpenAppDataSource and the four repositories all
 * enter through the constructor, so HomeViewModel holds them from the moment it exists. Each call
 * to get() returns a new HomeViewModel.
 */
package com.selvatix.hotel.feature.home;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.fragments.home.review.HomeReviewViewModel;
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

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The first seven Providers feed the constructor; the last six, from liveDataMapperProvider on,
   * feed field injection.
   */
  private final Provider<HomeRepository> homeRepositoryV2Provider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<PopupRepository> popupRepositoryProvider;

  private final Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<HomeReviewViewModel> _reviewViewModelProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<PopupRepository> popupRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HomeReviewViewModel> _reviewViewModelProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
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
    this._reviewViewModelProvider = _reviewViewModelProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the seven Provider get() calls happen in
    // parameter order, home repository first and review view model last. A throw from any of them
    // means no HomeViewModel is built.
    HomeViewModel instance = newInstance(homeRepositoryV2Provider.get(), notificationRepositoryProvider.get(), bannerRepositoryProvider.get(), popupRepositoryProvider.get(), numberOpenAppDataSourceProvider.get(), apiServiceV2Provider.get(), _reviewViewModelProvider.get());
    // These run only after the constructor returns, so HomeViewModel's constructor cannot see
    // liveDataMapper, apiService, coroutineScope or the three repositories set here. A throw
    // partway leaves the later ones unassigned, and the instance is not returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores all thirteen Providers without calling any of them. Each parameter has a different
   * type, so arguments given in the wrong positions fail to compile instead of crossing
   * dependencies.
   */
  public static HomeViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<PopupRepository> popupRepositoryProvider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HomeReviewViewModel> _reviewViewModelProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryV2Provider, notificationRepositoryProvider, bannerRepositoryProvider, popupRepositoryProvider, numberOpenAppDataSourceProvider, apiServiceV2Provider, _reviewViewModelProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Always returns a fresh HomeViewModel whose parameter list mirrors its constructor.
   * apiServiceV2 arrives through the constructor while the APIService is set later as an inherited
   * field, so the view model ends up holding both.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepositoryV2,
      NotificationRepository notificationRepository, BannerRepository bannerRepository,
      PopupRepository popupRepository, NumberOpenAppDataSource numberOpenAppDataSource,
      APIServiceV2 apiServiceV2, HomeReviewViewModel _reviewViewModel) {
    return new HomeViewModel(homeRepositoryV2, notificationRepository, bannerRepository, popupRepository, numberOpenAppDataSource, apiServiceV2, _reviewViewModel);
  }
}
