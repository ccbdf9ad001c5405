/*
 * Creates fully wired PrivacyPolicyViewModel instances. get builds one with the no-argument
 * constructor and then assigns the six dependencies declared by the base view model, each from its
 * own provider, through BaseViewModel_MembersInjector. The wiring matches
 * PrivacyPolicyViewModel_MembersInjector but is applied to a brand-new object instead of one
 * passed in. Each get call yields a new view model and queries every provider again, so only
 * provider scoping decides whether repositories or the coroutine scope are shared.
 */
package com.selvatix.hotel.activities.privacypolicy;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public PrivacyPolicyViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Construction comes first and the base fields are assigned only afterwards, so the
    // constructor cannot use any of these six dependencies.
    PrivacyPolicyViewModel instance = newInstance();
    // The order is mapper, API service, coroutine scope, device repository, user-flow repository,
    // then setting repository. If a provider throws partway, no instance is returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // At this point all six inherited fields hold the values the providers returned for this call.
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same six providers in the same order.
   */
  public static PrivacyPolicyViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new PrivacyPolicyViewModel_Factory(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Bare construction with nothing injected. Code that uses only this method must set the base
   * view model's fields itself.
   */
  public static PrivacyPolicyViewModel newInstance() {
    return new PrivacyPolicyViewModel();
  }
}
