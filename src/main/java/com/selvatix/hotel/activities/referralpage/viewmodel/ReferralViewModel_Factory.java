/*
 * Builds ReferralViewModel objects in two stages. get() first calls the one-argument constructor
 * with a RewardRepository. It then fills six fields the view model inherits, using the static
 * setters on BaseViewModel_MembersInjector. The seven Providers are kept from construction and
 * each is queried once per get(), so every call yields a new instance. The setter sequence is the
 * same as in ReferralViewModel_MembersInjector.injectMembers, so both paths leave the same six
 * base fields set.
 */
package com.selvatix.hotel.activities.referralpage.viewmodel;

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

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Seven providers: one for the constructor argument and six for the inherited fields. The order
   * here fixes the order the create method must use.
   */
  public ReferralViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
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
  public ReferralViewModel get() {
    // Only the RewardRepository is available while the object is being constructed. The six base
    // fields stay unset until the setters below run, so constructor code in ReferralViewModel or
    // its base cannot rely on them.
    ReferralViewModel instance = newInstance(rewardRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    // The CoroutineScope is supplied from outside rather than created by the view model, so its
    // lifetime depends on how the provider is bound.
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    // The setting repository is assigned last. No setter depends on an earlier one inside this
    // method; the sequence only matches the other injection path.
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // Returned only after all six setters have run, so callers of get() never see a partly filled
    // instance.
    return instance;
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor.
   */
  public static ReferralViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ReferralViewModel_Factory(rewardRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Bypasses the setters. An instance made only through newInstance has just its RewardRepository,
   * and its six base fields must be set separately, for example by
   * ReferralViewModel_MembersInjector.
   */
  public static ReferralViewModel newInstance(RewardRepository rewardRepository) {
    return new ReferralViewModel(rewardRepository);
  }
}
