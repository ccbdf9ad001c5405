/*
 * Builds ImmutableCollectionViewModel instances for Dagger. get() first constructs the view model
 * with a HomeRepository. It then sets six inherited base fields (mapper, API service, coroutine
 * scope, device, user-flow and setting repositories) through BaseViewModel_MembersInjector. Every
 * get() call asks each provider for a value, so sharing or scoping is decided by the bindings
 * behind the providers, not here. create and newInstance are static entry points: one wraps the
 * seven providers, the other only calls the constructor and skips field injection.
 */
package com.selvatix.hotel.feature.home.element.immutable;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImmutableCollectionViewModel_Factory implements Factory<ImmutableCollectionViewModel> {
  // Only this provider feeds the constructor; the other six feed fields after the instance exists.
  private final Provider<HomeRepository> _homeRepositoryV2Provider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ImmutableCollectionViewModel_Factory(
      Provider<HomeRepository> _homeRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._homeRepositoryV2Provider = _homeRepositoryV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ImmutableCollectionViewModel get() {
    // Construction comes first because the setters below need an existing instance, so code
    // running inside the constructor sees the base fields still unset.
    ImmutableCollectionViewModel instance = newInstance(_homeRepositoryV2Provider.get());
    // Each setter gets a value taken from its provider at this moment. The order matches
    // ImmutableCollectionViewModel_MembersInjector.injectMembers, so both paths leave the instance
    // with the same fields set.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    // If any provider above throws, get() ends here without returning, and the half-injected
    // instance is dropped.
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // Nothing is cached, so two get() calls always yield two distinct view-model objects.
    return instance;
  }

  // Only stores the seven providers; no provider is called until get().
  public static ImmutableCollectionViewModel_Factory create(
      Provider<HomeRepository> _homeRepositoryV2Provider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ImmutableCollectionViewModel_Factory(_homeRepositoryV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Calls only the constructor. A caller that uses this directly must inject the base fields
  // itself, for example with ImmutableCollectionViewModel_MembersInjector.
  public static ImmutableCollectionViewModel newInstance(HomeRepository _homeRepositoryV2) {
    return new ImmutableCollectionViewModel(_homeRepositoryV2);
  }
}
