/*
 * Populates an InviteFriendDetailActivity's injectable fields from five stored providers.
 * injectMembers hands the first four values to the base-activity injector, which sets the
 * inherited fields, and only then assigns the detail view model, so superclass members are set
 * before the subclass one. Construction and create resolve nothing; each injectMembers call asks
 * every provider for a value exactly once, in field order.
 */
package com.selvatix.hotel.activities.invitefrienddetail;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendDetailActivity_MembersInjector implements MembersInjector<InviteFriendDetailActivity> {
  /**
   * Providers for the dependencies declared on the base activity, consumed only by injectMembers.
   */
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Supplies the detail view model that injectMViewModel places on the activity.
   */
  private final Provider<InviteFriendDetailViewModel> mViewModelProvider;

  public InviteFriendDetailActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<InviteFriendDetailViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory for the component, equivalent to the constructor with the same five providers.
   */
  public static MembersInjector<InviteFriendDetailActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<InviteFriendDetailViewModel> mViewModelProvider) {
    return new InviteFriendDetailActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  @Override
  public void injectMembers(InviteFriendDetailActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Direct field assignment requires mViewModel to remain non-private and the activity to remain
   * in this package; no null check is made, so a null value is stored as given.
   */
  public static void injectMViewModel(InviteFriendDetailActivity instance,
      InviteFriendDetailViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
