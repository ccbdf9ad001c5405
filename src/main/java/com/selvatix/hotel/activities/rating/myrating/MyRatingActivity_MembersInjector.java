/*
 * Populates the fields of a MyRatingActivity that already exists instead of instantiating it.
 * injectMembers draws one value from each of five providers given at construction. The repository,
 * mapper and both API services go to BaseActivity_MembersInjector's static setters for inherited
 * fields, then the MyRatingViewModel is set here. Each injectMembers call asks the providers
 * again, so a second injection gets whatever they return at that point.
 */
package com.selvatix.hotel.activities.rating.myrating;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRatingActivity_MembersInjector implements MembersInjector<MyRatingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<MyRatingViewModel> viewModelProvider;

  /**
   * Holds the providers as given; resolution is deferred to injectMembers.
   */
  public MyRatingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyRatingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static alternative to the constructor whose return type is the MembersInjector interface.
   */
  public static MembersInjector<MyRatingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyRatingViewModel> viewModelProvider) {
    return new MyRatingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyRatingActivity instance) {
    // One get() per provider per call, always in this order, with the view model resolved last.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field assignment means MyRatingActivity.viewModel cannot be private to that class; a
   * null view model is assigned as is.
   */
  public static void injectViewModel(MyRatingActivity instance, MyRatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
