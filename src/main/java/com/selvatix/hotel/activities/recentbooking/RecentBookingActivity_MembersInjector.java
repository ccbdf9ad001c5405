/*
 * Fills the injectable fields of a RecentBookingActivity that already exists. The constructor
 * stores five Providers. injectMembers asks each one for an object, passes the first four to the
 * static setters on BaseActivity_MembersInjector for the fields the activity inherits, and then
 * sets the activity's own viewModel field. The inherited fields are set before the subclass field,
 * so they are all in place by the time viewModel is assigned.
 */
package com.selvatix.hotel.activities.recentbooking;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentBookingActivity_MembersInjector implements MembersInjector<RecentBookingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<RecentBookingViewModel> viewModelProvider;

  public RecentBookingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<RecentBookingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It takes the providers in the same
   * order and returns only the MembersInjector interface type.
   */
  public static MembersInjector<RecentBookingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<RecentBookingViewModel> viewModelProvider) {
    return new RecentBookingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(RecentBookingActivity instance) {
    // Provider.get() runs at injection time, not when the injector is built. Each injection
    // therefore receives whatever the provider supplies at that moment, and whether that is a
    // shared or a fresh object depends on the provider.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // The view model is requested and assigned after the base fields, and it is the only field
    // declared by RecentBookingActivity itself.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a view model built elsewhere. It assigns
   * the field as given with no null check, so a null argument leaves viewModel null.
   */
  public static void injectViewModel(RecentBookingActivity instance, RecentBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
