/*
 * Fills the dependency fields of a ProfileActivity for Dagger from five providers it is given at
 * construction. The four fields that belong to the shared base activity are set through
 * BaseActivity_MembersInjector's static setters, and the activity's own viewModel field is set
 * last through injectViewModel. The providers are queried only inside injectMembers and again on
 * every call to it, so the injector itself holds no resolved dependencies.
 */
package com.selvatix.hotel.activities.profile;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so building the injector resolves nothing.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<ProfileViewModel> viewModelProvider;

  public ProfileActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<ProfileViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor and returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<ProfileViewModel> viewModelProvider) {
    return new ProfileActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base-class fields are set first, then the view model; each provider's get() runs exactly
    // once per injection, here.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the view model can be set without building an injector. It assigns the field
   * directly, so viewModel in ProfileActivity must be visible to this package and cannot be
   * private.
   */
  public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
