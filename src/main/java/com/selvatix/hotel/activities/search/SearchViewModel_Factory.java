/*
 * Creates a SearchViewModel on every get(). Three dependencies go to its constructor, and six more
 * are set afterwards through BaseViewModel_MembersInjector. Two different LiveDataMapper types are
 * involved: the one imported here comes from the v2 remote package and goes to the constructor,
 * while the fully qualified v1 type fills the base class field. All values come from nine
 * Providers captured at creation, and each is asked once per get().
 */
package com.selvatix.hotel.activities.search;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The imported LiveDataMapper is the v2 type. It is passed to the constructor as mapperV2 and
   * has no type relation to liveDataMapperProvider below.
   */
  private final Provider<LiveDataMapper> mapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<HotelRepository> hotelRepositoryProvider;

  /**
   * Written out in full because the short name already refers to the v2 type. This v1 mapper is
   * the one the base view model receives.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public SearchViewModel_Factory(Provider<LiveDataMapper> mapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.mapperV2Provider = mapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The three constructor arguments are resolved first, in order. The six base fields are set
    // only after the constructor returns, so the constructor runs without them.
    SearchViewModel instance = newInstance(mapperV2Provider.get(), apiServiceV2Provider.get(), hotelRepositoryProvider.get());
    // Uses the same six steps and order as SearchViewModel_MembersInjector.injectMembers. If any
    // step throws, the partly filled instance is discarded because it is never returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine Providers. No value is requested until get() runs.
   */
  public static SearchViewModel_Factory create(Provider<LiveDataMapper> mapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SearchViewModel_Factory(mapperV2Provider, apiServiceV2Provider, hotelRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Builds the object from values that are already resolved, with no field injection. The six base
   * fields stay unset on this path.
   */
  public static SearchViewModel newInstance(LiveDataMapper mapperV2, APIServiceV2 apiServiceV2,
      HotelRepository hotelRepository) {
    return new SearchViewModel(mapperV2, apiServiceV2, hotelRepository);
  }
}
