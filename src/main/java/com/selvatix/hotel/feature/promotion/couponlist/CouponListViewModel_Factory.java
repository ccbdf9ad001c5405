/*
 * Produces CouponListViewModel instances for Dagger in two stages. First the constructor receives
 * only the RewardRepository. Then six base-class members are handed in through
 * BaseViewModel_MembersInjector: the LiveDataMapper, the APIService, the CoroutineScope and three
 * repositories. The seven providers are stored by the constructor or create and are not read until
 * get runs. newInstance performs only the first stage, so an instance made that way still lacks
 * the base members.
 */
package com.selvatix.hotel.feature.promotion.couponlist;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.RewardRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public CouponListViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public CouponListViewModel get() {
    // Construction comes first, and the base members below are passed in only after the
    // constructor returns, so the constructor and initializers cannot rely on them.
    CouponListViewModel instance = newInstance(rewardRepositoryProvider.get());
    // This sequence mirrors CouponListViewModel_MembersInjector.injectMembers. A member added to
    // the base class must be added in both places, or instances from this factory will miss it.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  // Only stores the providers; no dependency is resolved until get is called.
  public static CouponListViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new CouponListViewModel_Factory(rewardRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Bypasses member injection, so the caller must still inject the six base members, for example
  // through CouponListViewModel_MembersInjector.
  public static CouponListViewModel newInstance(RewardRepository rewardRepository) {
    return new CouponListViewModel(rewardRepository);
  }
}
