/*
 * Fills the injected fields of a SelectAreaActivity through Dagger's MembersInjector contract. The
 * constructor stores five providers. Each injectMembers call takes one value from each provider,
 * hands four of them to BaseActivity_MembersInjector for the inherited base-activity fields, and
 * then sets the activity's own view model.
 */
package com.selvatix.hotel.activities.selectarea;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaActivity_MembersInjector implements MembersInjector<SelectAreaActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<SelectAreaViewModel> viewModelProvider;

  /**
   * Providers are kept rather than resolved, so nothing is fetched until injectMembers runs.
   */
  public SelectAreaActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SelectAreaViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that does the same as the constructor. Arguments must come in the same
   * order, since the first four feed base-activity fields and the last feeds the view model.
   */
  public static MembersInjector<SelectAreaActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SelectAreaViewModel> viewModelProvider) {
    return new SelectAreaActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectAreaActivity instance) {
    // Base-activity fields are set first and the subclass field last, so the inherited
    // dependencies are in place by the time viewModel is assigned.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package; making it private
   * would break this call.
   */
  public static void injectViewModel(SelectAreaActivity instance, SelectAreaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
