/*
 * Populates an existing NotificationActivity. Four values go to BaseActivity fields through its
 * shared setters, and a NotificationViewModel from the fifth provider is assigned to the
 * activity's viewModel field. Each injectMembers call queries every provider again instead of
 * reusing earlier results.
 */
package com.selvatix.hotel.activities.notification;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Source of the view model assigned by injectViewModel. The activity holds whatever this
   * provider returns on each injection.
   */
  private final Provider<NotificationViewModel> viewModelProvider;

  public NotificationActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<NotificationViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<NotificationViewModel> viewModelProvider) {
    return new NotificationActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // Runs after the base setters, so if any earlier provider throws, viewModel keeps its prior
    // value.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns with no null check. A null argument leaves the activity without a view model.
   */
  public static void injectViewModel(NotificationActivity instance,
      NotificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
