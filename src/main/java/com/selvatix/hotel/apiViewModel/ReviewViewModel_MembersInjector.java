/*
 * Assigns the six base-class dependencies of an existing ReviewViewModel, through Dagger's
 * MembersInjector interface. Six javax.inject providers are stored by the constructor or create
 * and are only called when injectMembers runs. The values go to the view model through
 * BaseViewModel_MembersInjector's static inject methods, which is the same sequence
 * ReviewViewModel_Factory.get() applies after its no-arg construction. Here, though, the caller
 * supplies the instance.
 */
package com.selvatix.hotel.apiViewModel;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewViewModel> {
  /**
   * These providers stay unresolved until injectMembers, so building the injector calls none of
   * them.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ReviewViewModel_MembersInjector(Provider<LiveDataMapper> liveDataMapperProvider,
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

  /**
   * Does the same as the constructor; each argument goes to the field of the same type.
   */
  public static MembersInjector<ReviewViewModel> create(
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ReviewViewModel_MembersInjector(liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Calls get() once per provider on every call. Injecting the same instance twice therefore
   * replaces all six values with fresh provider results. The order is fixed, from LiveDataMapper
   * through SettingRepository. If one provider throws, or a null provider field raises
   * NullPointerException at get(), the instance keeps the values assigned before that point and
   * lacks the rest.
   */
  @Override
  public void injectMembers(ReviewViewModel instance) {
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
  }
}
