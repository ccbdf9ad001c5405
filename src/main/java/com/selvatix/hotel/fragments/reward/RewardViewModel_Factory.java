/*
 * Builds RewardViewModel instances in two stages. First, newInstance passes the RewardRepository
 * to the constructor. Then six base-class dependencies are written through static setters on
 * BaseViewModel_MembersInjector. Each provider supplies one dependency and is asked once per get
 * call, so every get builds a new view model. Whether dependencies are shared between view models
 * depends on what the providers return. The constructor and create only store providers, and
 * nothing is resolved until get runs.
 */
package com.selvatix.hotel.fragments.reward;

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

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public RewardViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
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
  public RewardViewModel get() {
    // Construction has to come first because the base fields can only be set on an existing
    // instance. The repository is the only constructor argument.
    RewardViewModel instance = newInstance(rewardRepositoryProvider.get());
    // RewardViewModel_MembersInjector.injectMembers runs the same six setters in the same order,
    // so the two sequences have to be kept matching.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The instance is returned only after all six base fields are assigned, so a caller of get
    // never receives a view model that is missing its base dependencies.
    return instance;
  }

  public static RewardViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new RewardViewModel_Factory(rewardRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Returns an object with none of the base-class fields set. A caller that uses this directly
   * must inject those fields itself, as get does.
   */
  public static RewardViewModel newInstance(RewardRepository rewardRepository) {
    return new RewardViewModel(rewardRepository);
  }
}
