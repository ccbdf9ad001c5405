/*
 * Fills the injectable fields of a ConversationsActivity after it already exists. injectMembers
 * asks each of five stored providers for one object. It hands the first four to the
 * BaseActivity_MembersInjector setters and then assigns the activity's own viewModel field. The
 * providers are fixed at construction and queried again on every injectMembers call, so whether an
 * activity gets a new or a shared object depends only on how each provider is bound.
 */
package com.selvatix.hotel.activities.conservations;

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
public final class ConversationsActivity_MembersInjector implements MembersInjector<ConversationsActivity> {
  // These four providers feed the inherited base-activity fields, in the same order that
  // injectMembers uses them.
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  // This is the only provider for a field declared on ConversationsActivity itself rather than on
  // its base.
  private final Provider<ConversationsViewModel> viewModelProvider;

  public ConversationsActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<ConversationsViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConversationsActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<ConversationsViewModel> viewModelProvider) {
    return new ConversationsActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(ConversationsActivity instance) {
    // The base-class fields are set before the subclass field, so the inherited dependencies are
    // already in place when viewModel is assigned.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Being static, this can be called with a ViewModel the caller already holds, bypassing the
  // provider. Because it writes the field directly from another class, viewModel cannot be
  // private.
  public static void injectViewModel(ConversationsActivity instance,
      ConversationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
