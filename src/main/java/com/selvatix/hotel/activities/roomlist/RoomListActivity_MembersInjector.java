/*
 * Fills the dependency fields of an already constructed RoomListActivity from five Providers kept
 * since construction. injectMembers first sets the four fields shared with other activities
 * through BaseActivity_MembersInjector, then the activity's own viewModel. It calls get() on each
 * Provider once per injection.
 */
package com.selvatix.hotel.activities.roomlist;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListActivity_MembersInjector implements MembersInjector<RoomListActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<RoomListViewModel> viewModelProvider;

  public RoomListActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<RoomListViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only wraps the five Providers. None of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<RoomListActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<RoomListViewModel> viewModelProvider) {
    return new RoomListActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  /**
   * Every call asks each Provider again, so whether the activity gets a shared or a fresh object
   * depends on how that Provider was bound. If a get() throws, injection stops there and the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(RoomListActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes viewModel directly, with no null check and no setter. RoomListActivity.viewModel must
   * therefore stay visible to this package.
   */
  public static void injectViewModel(RoomListActivity instance, RoomListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
