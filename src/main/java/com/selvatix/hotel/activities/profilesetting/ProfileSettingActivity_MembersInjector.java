/*
 * Fills the dependency fields of a ProfileSettingActivity for Dagger from five providers kept
 * since construction. The user-flow repository, mapper and both API services go into fields
 * declared by the base activity through BaseActivity_MembersInjector. The activity's own
 * ProfileSettingViewModel field is set last through injectViewModel. Nothing is resolved until
 * injectMembers runs, and each run draws from every provider again.
 */
package com.selvatix.hotel.activities.profilesetting;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the first four feed base-class fields and the fifth feeds
 * this activity's view model.
 */
public final class ProfileSettingActivity_MembersInjector implements MembersInjector<ProfileSettingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<ProfileSettingViewModel> viewModelProvider;

  public ProfileSettingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<ProfileSettingViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<ProfileSettingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<ProfileSettingViewModel> viewModelProvider) {
    return new ProfileSettingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileSettingActivity instance) {
    // The four base-class fields are written before the view model, and each get() call happens
    // once per injection.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller can set the view model directly. Because it writes instance.viewModel
   * itself, that field must stay visible to this package.
   */
  public static void injectViewModel(ProfileSettingActivity instance,
      ProfileSettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
