/*
 * Fills an InstantBookingActivity's fields from five Dagger providers. Four of them feed values
 * written by the static helpers of BaseActivity_MembersInjector. The fifth feeds the activity's
 * own viewModel field through injectViewModel. injectMembers sets the four base-helper fields
 * first and the viewModel field last.
 */
package com.selvatix.hotel.fragments.instantbooking;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstantBookingActivity_MembersInjector implements MembersInjector<InstantBookingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * The only provider whose value goes to a field assigned in this class; the other four go
   * through BaseActivity_MembersInjector.
   */
  private final Provider<InstantBookingViewModel> viewModelProvider;

  /**
   * Stores the providers unchanged; none of them is called before injectMembers runs.
   */
  public InstantBookingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<InstantBookingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InstantBookingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<InstantBookingViewModel> viewModelProvider) {
    return new InstantBookingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(InstantBookingActivity instance) {
    // Provider values are fetched in this order at injection time, with one get() per provider on
    // each call.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InstantBookingActivity instance,
      InstantBookingViewModel viewModel) {
    // This is a direct assignment, so the viewModel field in InstantBookingActivity must be
    // reachable from this package and cannot be private.
    instance.viewModel = viewModel;
  }
}
