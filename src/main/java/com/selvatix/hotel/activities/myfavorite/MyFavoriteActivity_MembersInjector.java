/*
 * Fills the injectable fields of a MyFavoriteActivity that already exists: four fields set through
 * BaseActivity_MembersInjector, then the activity's own viewModel field. Providers are stored at
 * construction and resolved only inside injectMembers, so each injection pulls values from them at
 * that time. Each field is set through a static helper that can also be called directly.
 */
package com.selvatix.hotel.activities.myfavorite;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteActivity_MembersInjector implements MembersInjector<MyFavoriteActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<MyFavoriteViewModel> viewModelProvider;

  public MyFavoriteActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyFavoriteViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyFavoriteActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyFavoriteViewModel> viewModelProvider) {
    return new MyFavoriteActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  /**
   * Resolves each provider once per call and assigns the result, base-class fields first. The
   * activity must already exist, since this method sets fields rather than constructing anything.
   */
  @Override
  public void injectMembers(MyFavoriteActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes straight to the field, so viewModel must be accessible from this package; the value is
   * stored as given.
   */
  public static void injectViewModel(MyFavoriteActivity instance, MyFavoriteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
