/*
 * Fills the injected fields of a NotificationDetailActivity: four inherited ones through the
 * static setters of BaseActivity_MembersInjector, and its own mViewModel here. Five providers are
 * held, one per field, and injectMembers calls get() on each exactly once per call, so a provider
 * that creates objects yields new ones on every injection.
 */
package com.selvatix.hotel.activities.notificationdetail;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailActivity_MembersInjector implements MembersInjector<NotificationDetailActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<NotificationDetailViewModel> mViewModelProvider;

  public NotificationDetailActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<NotificationDetailViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<NotificationDetailActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<NotificationDetailViewModel> mViewModelProvider) {
    // Arguments are positional and must match the constructor's order, with the base-class
    // providers first and the view model provider last.
    return new NotificationDetailActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  @Override
  public void injectMembers(NotificationDetailActivity instance) {
    // Inherited fields are set before mViewModel; each line takes one value from its own provider.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Public and static so other injection code can set mViewModel with a value it already holds;
   * the field must be visible from this package.
   */
  public static void injectMViewModel(NotificationDetailActivity instance,
      NotificationDetailViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
