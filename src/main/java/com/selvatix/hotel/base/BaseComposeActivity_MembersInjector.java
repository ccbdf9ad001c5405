/*
 * Fills the three service fields and the view model field of an existing BaseComposeActivity from
 * Dagger providers. The providers are stored when the injector is built. injectMembers fetches one
 * value from each and passes it to a static inject method that assigns one field. The view model's
 * concrete type is fixed by V, so the provider given for V decides which view model instance the
 * activity receives.
 */
package com.selvatix.hotel.base;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseComposeActivity_MembersInjector<V extends BaseViewModel> implements MembersInjector<BaseComposeActivity<V>> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  // Typed by V rather than BaseViewModel, so the provider must yield exactly the view model class
  // the activity was declared with.
  private final Provider<V> viewModelProvider;

  public BaseComposeActivity_MembersInjector(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<V> viewModelProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <V extends BaseViewModel> MembersInjector<BaseComposeActivity<V>> create(
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<V> viewModelProvider) {
    return new BaseComposeActivity_MembersInjector<V>(mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseComposeActivity<V> instance) {
    // The services are assigned before the view model; a provider that throws leaves every field
    // after it unset.
    injectMapper(instance, mapperProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <V extends BaseViewModel> void injectMapper(BaseComposeActivity<V> instance,
      LiveDataMapper mapper) {
    instance.mapper = mapper;
  }

  public static <V extends BaseViewModel> void injectApiService(BaseComposeActivity<V> instance,
      APIService apiService) {
    instance.apiService = apiService;
  }

  public static <V extends BaseViewModel> void injectApiServiceV2(BaseComposeActivity<V> instance,
      APIServiceV2 apiServiceV2) {
    instance.apiServiceV2 = apiServiceV2;
  }

  public static <V extends BaseViewModel> void injectViewModel(BaseComposeActivity<V> instance,
      V viewModel) {
    // Only the field is written; nothing here links the view model to the services set above, so
    // any wiring between them must happen elsewhere.
    instance.viewModel = viewModel;
  }
}
