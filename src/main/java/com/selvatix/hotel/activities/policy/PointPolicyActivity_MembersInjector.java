/*
 * Fills the injectable fields of an existing PointPolicyActivity from five providers that are
 * fixed at construction. injectMembers first sets the four fields declared by the base activity
 * through BaseActivity_MembersInjector. It then sets the activity's own viewModel, which has the
 * type PrivacyPolicyViewModel rather than a type specific to this activity. Each call asks every
 * provider for a value again, so whether two activities share an instance depends on how each
 * provider is scoped.
 */
package com.selvatix.hotel.activities.policy;

import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPolicyActivity_MembersInjector implements MembersInjector<PointPolicyActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<PrivacyPolicyViewModel> viewModelProvider;

  public PointPolicyActivity_MembersInjector(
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
   * Static route to the constructor that returns the MembersInjector interface type, so callers
   * never need the concrete class.
   */
  public static MembersInjector<PointPolicyActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PrivacyPolicyViewModel> viewModelProvider) {
    return new PointPolicyActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(PointPolicyActivity instance) {
    // Base-class fields are assigned before the subclass field in a fixed order. If a provider
    // throws, the sequence stops and the later fields stay unset.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private and visible in this package. It
   * can also be called on its own to replace just this one field.
   */
  public static void injectViewModel(PointPolicyActivity instance, PrivacyPolicyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
