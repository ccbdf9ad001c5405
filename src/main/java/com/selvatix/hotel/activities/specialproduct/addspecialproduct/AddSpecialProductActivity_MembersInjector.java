/*
 * Injects an AddSpecialProductActivity using five providers captured at construction.
 * injectMembers reads each provider once per call. It routes the user-flow repository, mapper,
 * APIService and APIServiceV2 through the shared BaseActivity_MembersInjector helpers. Only then
 * does it assign the activity-specific AddSpecialProductViewModel through injectViewModel. Nothing
 * is cached between calls, so a second injection of the same activity asks all providers again and
 * overwrites every field.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSpecialProductActivity_MembersInjector implements MembersInjector<AddSpecialProductActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<AddSpecialProductViewModel> viewModelProvider;

  public AddSpecialProductActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<AddSpecialProductViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It exposes the result only as
   * a MembersInjector.
   */
  public static MembersInjector<AddSpecialProductActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<AddSpecialProductViewModel> viewModelProvider) {
    return new AddSpecialProductActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddSpecialProductActivity instance) {
    // Base-activity fields are filled before the subclass field, matching Dagger's order of
    // injecting supertype members first.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // Whether the provider hands out a new AddSpecialProductViewModel or a shared one depends on
    // the binding's scope, not on this injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes instance.viewModel directly, so that field must be reachable from this package. The
   * public static form also lets other code assign a ready view model without providers.
   */
  public static void injectViewModel(AddSpecialProductActivity instance,
      AddSpecialProductViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
