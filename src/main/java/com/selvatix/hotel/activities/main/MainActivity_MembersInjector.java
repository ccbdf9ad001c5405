/*
 * Fills the injectable fields of a MainActivity from six Dagger providers. The constructor, or
 * create, only stores the providers. injectMembers then pulls one value from each provider. It
 * writes the four BaseActivity fields through BaseActivity_MembersInjector, and only then sets the
 * activity's own viewModel and deviceViewModel. The two static inject methods each do a single
 * field write, so they can also be called on their own with ready-made values. The mapper used
 * here is the v1 LiveDataMapper, not the v2 one.
 */
package com.selvatix.hotel.activities.main;

import com.selvatix.hotel.apiViewModel.DeviceViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  /**
   * v1 LiveDataMapper, the type that BaseActivity_MembersInjector.injectMapper receives for
   * activities.
   */
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<DeviceViewModel> deviceViewModelProvider;

  /**
   * Calls no provider here; values are requested only when injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<MainViewModel> viewModelProvider,
      Provider<DeviceViewModel> deviceViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  /**
   * Static entry that wraps the constructor and takes the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<MainViewModel> viewModelProvider,
      Provider<DeviceViewModel> deviceViewModelProvider) {
    return new MainActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider, deviceViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.viewModel must be visible from this package. The
   * same holds for deviceViewModel below.
   */
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDeviceViewModel(MainActivity instance,
      DeviceViewModel deviceViewModel) {
    instance.deviceViewModel = deviceViewModel;
  }
}
