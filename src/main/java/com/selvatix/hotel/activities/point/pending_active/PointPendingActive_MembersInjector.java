/*
 * Fills the injected fields of a PointPendingActive from five Dagger providers. Four values go
 * through the static setters of BaseActivity_MembersInjector, and the fifth, a
 * PointPendingActiveViewModel, is assigned to viewModel. The providers are stored when the
 * injector is built, directly or through create. injectMembers asks each provider once per call,
 * in a fixed order.
 */
package com.selvatix.hotel.activities.point.pending_active;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPendingActive_MembersInjector implements MembersInjector<PointPendingActive> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<PointPendingActiveViewModel> viewModelProvider;

  public PointPendingActive_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PointPendingActiveViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointPendingActive> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PointPendingActiveViewModel> viewModelProvider) {
    return new PointPendingActive_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(PointPendingActive instance) {
    // The values handled by BaseActivity_MembersInjector are written before viewModel. If any
    // get() throws, injection stops there and the later fields stay unset.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so another injector can set just this field. It is a plain assignment with no null
   * check, and it replaces any earlier viewModel.
   */
  public static void injectViewModel(PointPendingActive instance,
      PointPendingActiveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
