/*
 * Fills the injected fields of an existing StampDetailActivity. Four fields come from its base
 * activity class and are written through BaseActivity_MembersInjector; the fifth is its own detail
 * view model. create wraps five providers, and injectMembers reads each provider once per call and
 * writes the results into the given activity. The steps mirror those used for StampActivity and
 * differ only in the view model type and field name.
 */
package com.selvatix.hotel.activities.stampdetail;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampDetailActivity_MembersInjector implements MembersInjector<StampDetailActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<StampDetailViewModel> stampDetailViewModelProvider;

  public StampDetailActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<StampDetailViewModel> stampDetailViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.stampDetailViewModelProvider = stampDetailViewModelProvider;
  }

  public static MembersInjector<StampDetailActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<StampDetailViewModel> stampDetailViewModelProvider) {
    return new StampDetailActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, stampDetailViewModelProvider);
  }

  /**
   * Each of the five providers is queried exactly once per call. Calling this twice on one
   * activity overwrites every field with whatever the providers return on the second request.
   */
  @Override
  public void injectMembers(StampDetailActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectStampDetailViewModel(instance, stampDetailViewModelProvider.get());
  }

  /**
   * A static writer for the one field this class owns. It assigns directly, so the field must be
   * accessible from this package.
   */
  public static void injectStampDetailViewModel(StampDetailActivity instance,
      StampDetailViewModel stampDetailViewModel) {
    instance.stampDetailViewModel = stampDetailViewModel;
  }
}
