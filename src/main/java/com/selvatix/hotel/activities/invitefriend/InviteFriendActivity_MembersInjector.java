/*
 * Fills an InviteFriendActivity's injectable fields from five providers held since construction.
 * injectMembers first sets the four fields the activity inherits, through the base-activity
 * injector, then sets the activity's own view model, so inherited members are in place before the
 * subclass field. The constructor and create only store the providers; nothing is resolved until
 * injectMembers runs, and each run calls get() once on every provider.
 */
package com.selvatix.hotel.activities.invitefriend;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  /**
   * Providers for the four inherited base-activity dependencies; they are read only inside
   * injectMembers.
   */
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Supplies the object assigned to the activity's own mViewModel field.
   */
  private final Provider<InviteFriendViewModel> mViewModelProvider;

  public InviteFriendActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<InviteFriendViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static entry point for the component; it behaves exactly like calling the constructor.
   */
  public static MembersInjector<InviteFriendActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<InviteFriendViewModel> mViewModelProvider) {
    return new InviteFriendActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Writes the field directly, so mViewModel must stay non-private and the activity must stay in
   * this package, or this line stops compiling; a null argument is stored unchanged.
   */
  public static void injectMViewModel(InviteFriendActivity instance,
      InviteFriendViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
