/*
 * Fills the dependency fields of a QAActivity for Dagger from five providers it is given at
 * construction. The user-flow repository, mapper and both API service fields are declared in the
 * base activity and are set through BaseActivity_MembersInjector. The QAViewModel field is set
 * last through injectViewModel. Providers are queried inside injectMembers, once per field on each
 * call.
 */
package com.selvatix.hotel.activities.qa;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so one injector can fill many activities without reusing
 * resolved objects it holds.
 */
public final class QAActivity_MembersInjector implements MembersInjector<QAActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<QAViewModel> viewModelProvider;

  public QAActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<QAViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as calling the constructor, but the result is returned under the MembersInjector
   * interface.
   */
  public static MembersInjector<QAActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<QAViewModel> viewModelProvider) {
    return new QAActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(QAActivity instance) {
    // The base-class fields come first, then the view model; each get() runs once here per
    // injection.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller can set the view model without an injector. It assigns instance.viewModel
   * directly, which requires that field to be visible within this package.
   */
  public static void injectViewModel(QAActivity instance, QAViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
