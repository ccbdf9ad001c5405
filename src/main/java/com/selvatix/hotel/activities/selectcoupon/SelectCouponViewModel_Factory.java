/*
 * Creates SelectCouponViewModel instances for Dagger in two steps. newInstance runs the
 * constructor with only the reward repository. get then fills six inherited base-view-model fields
 * through BaseViewModel_MembersInjector, drawing one value from each stored provider per call.
 * Each get therefore returns a new instance with the same field assignments that
 * SelectCouponViewModel_MembersInjector performs.
 */
package com.selvatix.hotel.activities.selectcoupon;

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

public final class SelectCouponViewModel_Factory implements Factory<SelectCouponViewModel> {
  private final Provider<RewardRepository> rewardRepositoryV2Provider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The reward repository provider is the only one used for construction; the other six are used
   * after construction to set inherited fields.
   */
  public SelectCouponViewModel_Factory(Provider<RewardRepository> rewardRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.rewardRepositoryV2Provider = rewardRepositoryV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SelectCouponViewModel get() {
    // Construction comes first and the base fields are assigned only after the constructor
    // returns, so the view model's constructor cannot use the mapper, API service, scope or
    // repositories set below.
    SelectCouponViewModel instance = newInstance(rewardRepositoryV2Provider.get());
    // These six assignments repeat SelectCouponViewModel_MembersInjector.injectMembers. If a base
    // field is added or removed, both places need the same change, or instances built by the two
    // paths will differ.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same seven-argument order.
   */
  public static SelectCouponViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SelectCouponViewModel_Factory(rewardRepositoryV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Only the reward repository is a constructor argument; anything else the view model needs must
   * arrive through the member injection in get.
   */
  public static SelectCouponViewModel newInstance(RewardRepository rewardRepositoryV2) {
    return new SelectCouponViewModel(rewardRepositoryV2);
  }
}
