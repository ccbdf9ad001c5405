/*
 * Creates CouponDetailViewModel instances in two stages. The constructor receives only a
 * RewardRepository, and the six base view model members are then injected through the base
 * injector's static setters. Seven providers are held, and every get() calls each of them once, so
 * each call returns a separate view model whose dependencies are shared only as far as the
 * providers' scoping allows. CouponDetailViewModel_MembersInjector repeats just the second stage
 * for an instance that already exists.
 */
package com.selvatix.hotel.feature.promotion.coupondetail;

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

/**
 * A provider is kept for each dependency: one for the constructor argument and six for the base
 * members.
 */
public final class CouponDetailViewModel_Factory implements Factory<CouponDetailViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public CouponDetailViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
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

  /**
   * Construction has to come before the setters, which need an object to write to. The instance
   * should not be used until all six setters have finished, because its base members are not
   * injected before then.
   */
  @Override
  public CouponDetailViewModel get() {
    CouponDetailViewModel instance = newInstance(rewardRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor: it stores the providers and resolves none of them, so no
   * repository or scope is created until get().
   */
  public static CouponDetailViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new CouponDetailViewModel_Factory(rewardRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Returns a view model that has only its repository set; the base members remain for a caller or
   * the members injector to supply.
   */
  public static CouponDetailViewModel newInstance(RewardRepository rewardRepository) {
    return new CouponDetailViewModel(rewardRepository);
  }
}
