/*
 * Fills the dependency fields of an existing SearchActivity from six Providers kept since
 * construction. injectMembers sets the four fields shared with other activities through
 * BaseActivity_MembersInjector, then the two fields specific to this activity, viewModel and then
 * deviceViewModel. It follows the same steps as RoomListActivity_MembersInjector, with one extra
 * DeviceViewModel Provider.
 */
package com.selvatix.hotel.activities.search;

import com.selvatix.hotel.apiViewModel.DeviceViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<DeviceViewModel> deviceViewModelProvider;

  public SearchActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<SearchViewModel> viewModelProvider,
      Provider<DeviceViewModel> deviceViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  /**
   * Stores the Providers only. None of them is asked for a value here.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<SearchViewModel> viewModelProvider,
      Provider<DeviceViewModel> deviceViewModelProvider) {
    return new SearchActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider, deviceViewModelProvider);
  }

  /**
   * A new get() is made on each Provider at every call, so the activity receives whatever each
   * binding supplies at that moment. If one throws, the fields after it stay unset. For example, a
   * failing viewModelProvider also leaves deviceViewModel unassigned.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
  }

  /**
   * Assigns the field directly, without checks. SearchActivity.viewModel must therefore stay
   * visible to this package.
   */
  public static void injectViewModel(SearchActivity instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Works the same way for deviceViewModel. injectMembers calls it last, after viewModel is in
   * place.
   */
  public static void injectDeviceViewModel(SearchActivity instance,
      DeviceViewModel deviceViewModel) {
    instance.deviceViewModel = deviceViewModel;
  }
}
