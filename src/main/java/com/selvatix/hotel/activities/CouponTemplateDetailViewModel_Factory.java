/*
 * Builds CouponTemplateDetailViewModel objects on demand from eight stored providers. Two of them
 * supply the constructor arguments, the v2 and v1 RewardRepository. The other six supply values
 * that are passed to BaseViewModel_MembersInjector after construction. The static create method
 * wraps providers into a factory, and newInstance builds a bare view model with no base-class
 * members set.
 */
package com.selvatix.hotel.activities;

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

public final class CouponTemplateDetailViewModel_Factory implements Factory<CouponTemplateDetailViewModel> {
  /**
   * Supplies the v2 RewardRepository, the first constructor argument; despite the shared simple
   * name, its type is a different class from the v1 RewardRepository below.
   */
  private final Provider<RewardRepository> _rewardRepositoryProvider;

  /**
   * Fully qualified because the v2 RewardRepository import already owns the simple name in this
   * file.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v1.RewardRepository> _rewardRepositoryV1Provider;

  /**
   * This field and the five after it feed only the base-class injection steps in get, not the
   * constructor.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get runs.
   */
  public CouponTemplateDetailViewModel_Factory(
      Provider<RewardRepository> _rewardRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v1.RewardRepository> _rewardRepositoryV1Provider,
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._rewardRepositoryProvider = _rewardRepositoryProvider;
    this._rewardRepositoryV1Provider = _rewardRepositoryV1Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public CouponTemplateDetailViewModel get() {
    // Constructor arguments are resolved first, and each call to get asks every provider again, so
    // whether two view models share a repository depends on how that provider was bound.
    CouponTemplateDetailViewModel instance = newInstance(_rewardRepositoryProvider.get(), _rewardRepositoryV1Provider.get());
    // The six base-class values are set only after the constructor has returned, so code running
    // inside the constructor cannot rely on them; this list and its order mirror
    // CouponTemplateDetailViewModel_MembersInjector.injectMembers and must be changed together.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same arguments as the constructor in the same order; the two RewardRepository
   * providers cannot be swapped because their types differ.
   */
  public static CouponTemplateDetailViewModel_Factory create(
      Provider<RewardRepository> _rewardRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v1.RewardRepository> _rewardRepositoryV1Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new CouponTemplateDetailViewModel_Factory(_rewardRepositoryProvider, _rewardRepositoryV1Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Builds the view model from repositories that are already resolved and skips all six base-class
   * injections, so a caller using this directly must perform them before use.
   */
  public static CouponTemplateDetailViewModel newInstance(RewardRepository _rewardRepository,
      com.selvatix.hotel.repository.remote.v1.RewardRepository _rewardRepositoryV1) {
    return new CouponTemplateDetailViewModel(_rewardRepository, _rewardRepositoryV1);
  }
}
