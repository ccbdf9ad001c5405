/*
 * Fills the injected fields of a MyBookingActivity from five providers. injectMembers first sets
 * the four fields the activity inherits, through BaseActivity_MembersInjector: the user flow
 * repository, the mapper and both API services. It then sets the activity's own viewModel field
 * through injectViewModel. The activity must already exist, because this class never constructs
 * it.
 */
package com.selvatix.hotel.feature.mybooking;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingActivity_MembersInjector implements MembersInjector<MyBookingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<MyBookingViewModel> viewModelProvider;

  public MyBookingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyBookingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers and not the concrete class.
   */
  public static MembersInjector<MyBookingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyBookingViewModel> viewModelProvider) {
    return new MyBookingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyBookingActivity instance) {
    // Base-class fields are set before the subclass field, using the shared BaseActivity injector,
    // and each provider is queried once per injectMembers call.
    com.selvatix.hotel.base.BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    com.selvatix.hotel.base.BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    com.selvatix.hotel.base.BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    com.selvatix.hotel.base.BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes straight to the field, so viewModel must be visible from this package. Being static, it
   * can be called without an injector instance or any providers.
   */
  public static void injectViewModel(MyBookingActivity instance, MyBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
