/*
 * Populates an already created PrivacyPolicyActivity from five providers captured by the
 * constructor. The four base-activity dependencies are delegated to BaseActivity_MembersInjector,
 * and the PrivacyPolicyViewModel is set last through this class's own static helper. Every
 * injectMembers call requests fresh values from the providers, so sharing between calls comes only
 * from provider scoping.
 */
package com.selvatix.hotel.activities.privacypolicy;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<PrivacyPolicyViewModel> viewModelProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PrivacyPolicyViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PrivacyPolicyViewModel> viewModelProvider) {
    return new PrivacyPolicyActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // The order matches the point-policy injector: user-flow repository, mapper, the two API
    // services, then the view model. An exception from any get leaves the fields after it
    // unassigned.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field assignment, so the activity's viewModel field must remain accessible from this
   * package. The method can be used separately to swap in a different view model.
   */
  public static void injectViewModel(PrivacyPolicyActivity instance,
      PrivacyPolicyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
