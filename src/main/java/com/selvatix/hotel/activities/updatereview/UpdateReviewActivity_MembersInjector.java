/*
 * Fills the injectable fields of an UpdateReviewActivity that already exists. Five providers are
 * held. injectMembers first hands four of them to BaseActivity_MembersInjector for the inherited
 * fields: user-flow repository, v1 mapper, v1 API service and v2 API service. It then sets the
 * activity's own viewModel field. create and the constructor only store the providers, and nothing
 * is fetched until injectMembers runs.
 */
package com.selvatix.hotel.activities.updatereview;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateReviewActivity_MembersInjector implements MembersInjector<UpdateReviewActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<UpdateReviewViewModel> viewModelProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until an activity
   * is injected.
   */
  public UpdateReviewActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<UpdateReviewViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UpdateReviewActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<UpdateReviewViewModel> viewModelProvider) {
    return new UpdateReviewActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  /**
   * Each call asks every provider again, so whether two activities share an object depends on how
   * each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(UpdateReviewActivity instance) {
    // Inherited fields are set before the activity's own viewModel, so viewModel stays unset until
    // the last step.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be visible to this package. A null argument is
   * stored as null.
   */
  public static void injectViewModel(UpdateReviewActivity instance,
      UpdateReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
