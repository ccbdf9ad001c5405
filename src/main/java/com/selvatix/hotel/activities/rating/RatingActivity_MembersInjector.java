/*
 * Sets the injectable fields of an existing RatingActivity rather than creating it. injectMembers
 * takes one value from each of the five stored providers. The four shared dependencies go through
 * BaseActivity_MembersInjector's static setters, and the RatingViewModel is written last by this
 * class. Because providers are consulted on every injectMembers call, repeated injection uses
 * whatever each provider hands back at that time.
 */
package com.selvatix.hotel.activities.rating;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<RatingViewModel> viewModelProvider;

  /**
   * Keeps the providers unresolved; no dependency is fetched until injectMembers.
   */
  public RatingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<RatingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static counterpart of the constructor, typed as MembersInjector for callers that need only the
   * interface.
   */
  public static MembersInjector<RatingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<RatingViewModel> viewModelProvider) {
    return new RatingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // Calls each provider's get() exactly once, in this fixed sequence, so any work done while
    // resolving a dependency happens in this order.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field without a setter, which requires RatingActivity.viewModel to be accessible
   * from this package; null is stored unchanged.
   */
  public static void injectViewModel(RatingActivity instance, RatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
