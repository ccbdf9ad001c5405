/*
 * Fills the injected fields of a PointActivity from five Dagger providers. The providers are
 * stored when the injector is built, directly or through create, and injectMembers later asks each
 * one for a value and writes it into the activity. Four values go through the static setters of
 * BaseActivity_MembersInjector, and the PointViewModel is assigned by injectPointViewModel. This
 * class keeps no dependency objects of its own, so whether a provider returns a shared or a new
 * object depends on how that provider is bound.
 */
package com.selvatix.hotel.activities.point;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointActivity_MembersInjector implements MembersInjector<PointActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<PointViewModel> pointViewModelProvider;

  public PointActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PointViewModel> pointViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.pointViewModelProvider = pointViewModelProvider;
  }

  public static MembersInjector<PointActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PointViewModel> pointViewModelProvider) {
    return new PointActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, pointViewModelProvider);
  }

  @Override
  public void injectMembers(PointActivity instance) {
    // Each provider is asked once per call, in this fixed order. An exception from any get() ends
    // injection there, and every later field stays unset.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectPointViewModel(instance, pointViewModelProvider.get());
  }

  /**
   * Static, so another injector can set just this field without building a whole injector. It is a
   * plain assignment with no null check, and it replaces any earlier pointViewModel.
   */
  public static void injectPointViewModel(PointActivity instance, PointViewModel pointViewModel) {
    instance.pointViewModel = pointViewModel;
  }
}
