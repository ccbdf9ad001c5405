/*
 * Sets a LanguageActivity's injectable fields from five providers kept since construction.
 * injectMembers first delegates the four inherited fields to the base-activity injector and then
 * assigns the activity's own viewModel, keeping superclass fields ahead of the subclass field.
 * Providers are stored untouched until injectMembers, and each call of it draws one value from
 * every provider.
 */
package com.selvatix.hotel.activities.language;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  /**
   * Providers for the four fields inherited from the base activity; used only within
   * injectMembers.
   */
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Supplies the LanguageViewModel written into the activity's viewModel field.
   */
  private final Provider<LanguageViewModel> viewModelProvider;

  public LanguageActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<LanguageViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point for the component; identical in effect to the constructor.
   */
  public static MembersInjector<LanguageActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<LanguageViewModel> viewModelProvider) {
    return new LanguageActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay non-private and in this package; a null
   * argument is stored without any check.
   */
  public static void injectViewModel(LanguageActivity instance, LanguageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
