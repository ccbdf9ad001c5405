/*
 * Fills the injected fields of an existing StampActivity. Four of the fields are declared by its
 * base activity class, and the fifth is its own view model. The component builds this object
 * through create with five providers, then calls injectMembers for each activity instance. Each
 * call asks every provider for a value once, so a provider that returns fresh objects gives each
 * activity its own copies. The base-class writes are delegated to BaseActivity_MembersInjector;
 * only the view model write happens here.
 */
package com.selvatix.hotel.activities.stamp;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampActivity_MembersInjector implements MembersInjector<StampActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<StampViewModel> viewModelProvider;

  public StampActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<StampViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StampActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<StampViewModel> viewModelProvider) {
    return new StampActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  /**
   * Base-class fields are written first and the view model last. None of the activity's injected
   * fields hold these values until this method returns, so code that runs before injection cannot
   * use them.
   */
  @Override
  public void injectMembers(StampActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Being static, this sets the field from a ready value without any provider. The direct
   * assignment requires the field to be visible within this package.
   */
  public static void injectViewModel(StampActivity instance, StampViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
