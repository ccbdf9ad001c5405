/*
 * Creates a StampDetailViewModel in two stages. First newInstance runs the constructor with a
 * RewardRepository, then get fills six fields inherited from the base view model class through
 * BaseViewModel_MembersInjector. The factory holds seven providers, one per value, and queries
 * each once per get call. The field writes repeat those of StampDetailViewModel_MembersInjector
 * but are written out here rather than calling it.
 */
package com.selvatix.hotel.activities.stampdetail;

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

public final class StampDetailViewModel_Factory implements Factory<StampDetailViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Coroutine scope for the base class, requested once per created view model.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public StampDetailViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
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
  public StampDetailViewModel get() {
    // Only the reward repository reaches the constructor. The six base fields are assigned after
    // it returns, so the constructor and any initializers it runs cannot rely on this factory
    // having set them.
    StampDetailViewModel instance = newInstance(rewardRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The instance is returned only after all six base fields are written. If any provider or
    // write throws, nothing is returned.
    return instance;
  }

  public static StampDetailViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new StampDetailViewModel_Factory(rewardRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Calling this directly yields an instance whose inherited fields are left unassigned; get is
   * the path that completes them.
   */
  public static StampDetailViewModel newInstance(RewardRepository rewardRepository) {
    return new StampDetailViewModel(rewardRepository);
  }
}
