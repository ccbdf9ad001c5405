/*
 * Fills the dependency fields of a DeleteAccountActivity from five Providers stored at
 * construction. injectMembers takes one value from each Provider. It passes the first four to the
 * static setters on BaseActivity_MembersInjector for the base-activity fields. It then sets the
 * view model through injectViewModel. The static create method builds an injector from Providers.
 * The public injectViewModel lets a caller set just the view model field when it already holds an
 * instance.
 */
package com.selvatix.hotel.activities.deleteaccount;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  // The constructor sets all five provider fields once. The injector keeps Providers rather than
  // values, so each injectMembers call gets whatever instance the Provider returns at that moment,
  // new or shared depending on its scope.
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<DeleteAccountViewModel> viewModelProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  // Does the same as the constructor, but the result is typed as the MembersInjector interface.
  public static MembersInjector<DeleteAccountActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    return new DeleteAccountActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Each Provider's get() runs here, at injection time rather than at construction. The four
    // base-activity fields are set before the view model field.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DeleteAccountActivity instance,
      DeleteAccountViewModel viewModel) {
    // This assigns the field directly, so viewModel must not be private in DeleteAccountActivity
    // or this class would not compile.
    instance.viewModel = viewModel;
  }
}
