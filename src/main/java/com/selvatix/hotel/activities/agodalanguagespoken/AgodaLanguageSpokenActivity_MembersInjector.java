/*
 * Fills an AgodaLanguageSpokenActivity's injected fields from five Dagger providers. The
 * constructor and create only store the providers. injectMembers later calls each one, hands four
 * results to the BaseActivity_MembersInjector setters for the inherited fields, and then sets the
 * screen's own viewModel through injectViewModel. Nothing is resolved until injectMembers runs, so
 * every injection asks the providers anew.
 */
package com.selvatix.hotel.activities.agodalanguagespoken;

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
public final class AgodaLanguageSpokenActivity_MembersInjector implements MembersInjector<AgodaLanguageSpokenActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<AgodaLanguageSpokenViewModel> viewModelProvider;

  public AgodaLanguageSpokenActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<AgodaLanguageSpokenViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static entry point equal to the constructor; it keeps the same five providers and calls none
  // of them.
  public static MembersInjector<AgodaLanguageSpokenActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<AgodaLanguageSpokenViewModel> viewModelProvider) {
    return new AgodaLanguageSpokenActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AgodaLanguageSpokenActivity instance) {
    // The base-class fields are set before the view model. Each get() runs once per injected
    // instance, and the binding behind each provider decides whether it returns a fresh or a
    // shared object.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AgodaLanguageSpokenActivity instance,
      AgodaLanguageSpokenViewModel viewModel) {
    // Writes the field directly, so viewModel must be visible to this package. The static form
    // takes a ready value instead of a provider.
    instance.viewModel = viewModel;
  }
}
