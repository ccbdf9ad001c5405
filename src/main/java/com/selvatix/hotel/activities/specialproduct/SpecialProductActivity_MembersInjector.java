/*
 * Fills the injected fields of a SpecialProductActivity from five providers that are stored at
 * construction and read only when injectMembers runs. The four base-activity dependencies
 * (user-flow repository, mapper and both API services) are passed to the shared
 * BaseActivity_MembersInjector helpers. The activity's own viewModel field is set afterwards
 * through injectViewModel. Each injectMembers call asks every provider for an instance again, so
 * injecting the same activity twice repeats all five lookups.
 */
package com.selvatix.hotel.activities.specialproduct;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialProductActivity_MembersInjector implements MembersInjector<SpecialProductActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<SpecialProductViewModel> viewModelProvider;

  public SpecialProductActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SpecialProductViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static counterpart of the constructor with the same positional arguments. It returns the
   * injector as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SpecialProductActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SpecialProductViewModel> viewModelProvider) {
    return new SpecialProductActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(SpecialProductActivity instance) {
    // Base-class fields are set first, following Dagger's rule that supertype members are injected
    // before a subclass's own members.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // Whether this get returns a fresh SpecialProductViewModel or a shared one depends on how the
    // view model is bound and scoped, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be visible from this package. Because it is
   * public and static, code that already holds a view model can set it without going through
   * providers.
   */
  public static void injectViewModel(SpecialProductActivity instance, SpecialProductViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
