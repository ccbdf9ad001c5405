/*
 * Fills a MyBookingActivity's injectable fields from five Dagger providers. injectMembers first
 * writes the four BaseActivity fields through BaseActivity_MembersInjector, then sets viewModel
 * with injectViewModel. The layout matches MainActivity_MembersInjector without the
 * deviceViewModel field.
 */
package com.selvatix.hotel.activities.mybooking;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingActivity_MembersInjector implements MembersInjector<MyBookingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  /**
   * v1 LiveDataMapper, the type that BaseActivity_MembersInjector.injectMapper receives here.
   */
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<MyBookingViewModel> viewModelProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers.
   */
  public MyBookingActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<MyBookingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry that wraps the constructor with the providers in the same order.
   */
  public static MembersInjector<MyBookingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<MyBookingViewModel> viewModelProvider) {
    return new MyBookingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyBookingActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write, so MyBookingActivity.viewModel must be reachable from this package. It can
   * also be used on its own to set a view model by hand.
   */
  public static void injectViewModel(MyBookingActivity instance, MyBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
