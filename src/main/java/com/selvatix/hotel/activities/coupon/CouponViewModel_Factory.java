/*
 * Produces fully prepared CouponViewModel instances in two steps. First, newInstance constructs
 * the ViewModel with only the v1 and v2 reward repositories. Then get() fills six inherited fields
 * through the BaseViewModel_MembersInjector setters, using the mapper, API service, coroutine
 * scope, device, user-flow and setting providers. The eight providers are stored once at
 * construction and queried on every get() call, so every call returns a new ViewModel whose
 * dependencies are shared or fresh according to their bindings.
 */
package com.selvatix.hotel.activities.coupon;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v1.RewardRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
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
public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  // This is the v1 RewardRepository imported above. The next field holds the v2 type with the same
  // simple name, which is why that one is fully qualified.
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<com.selvatix.hotel.repository.remote.v2.RewardRepository> rewardRepositoryV2Provider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  // The providers from here through settingRepositoryProvider serve only the base-class fields,
  // never the constructor.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public CouponViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.RewardRepository> rewardRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.rewardRepositoryV2Provider = rewardRepositoryV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public CouponViewModel get() {
    // Only the two reward repositories reach the constructor. The six base fields are assigned
    // after it returns, so code that runs during construction still sees them unset.
    CouponViewModel instance = newInstance(rewardRepositoryProvider.get(), rewardRepositoryV2Provider.get());
    // These calls set the same six base fields, in the same order, as
    // CouponViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The instance is returned only after all six base fields are set, so callers of get() never
    // receive a partly injected ViewModel.
    return instance;
  }

  // Takes the providers in the same order as the constructor: the two reward repositories, then
  // the six base-field providers.
  public static CouponViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.RewardRepository> rewardRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new CouponViewModel_Factory(rewardRepositoryProvider, rewardRepositoryV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // This builds the ViewModel from its constructor arguments alone and sets none of the six base
  // fields. A caller who uses it directly must inject those fields separately, for example with
  // CouponViewModel_MembersInjector.
  public static CouponViewModel newInstance(RewardRepository rewardRepository,
      com.selvatix.hotel.repository.remote.v2.RewardRepository rewardRepositoryV2) {
    return new CouponViewModel(rewardRepository, rewardRepositoryV2);
  }
}
