/*
 * Fills the dependency fields of a NotificationSettingActivity through Dagger's MembersInjector
 * contract. The five providers are captured once at construction and queried only inside
 * injectMembers, each one once per call. The four fields that belong to the base activity are set
 * first through BaseActivity_MembersInjector. The screen's own view model is set after them
 * through the static injectViewModel helper, which other code can also call directly with a ready
 * instance.
 */
package com.selvatix.hotel.activities.notificationsetting;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingActivity_MembersInjector implements MembersInjector<NotificationSettingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<NotificationSettingViewModel> viewModelProvider;

  // Only stores the providers. None of them is called until injectMembers runs.
  public NotificationSettingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<NotificationSettingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static MembersInjector<NotificationSettingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<NotificationSettingViewModel> viewModelProvider) {
    return new NotificationSettingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(NotificationSettingActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // The view model is assigned after every base field, so all five fields have been handed over
    // when injectMembers returns normally.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NotificationSettingActivity instance,
      NotificationSettingViewModel viewModel) {
    // This direct assignment needs viewModel to stay a non-private field reachable from this
    // package; making it private stops this line from compiling.
    instance.viewModel = viewModel;
  }
}
