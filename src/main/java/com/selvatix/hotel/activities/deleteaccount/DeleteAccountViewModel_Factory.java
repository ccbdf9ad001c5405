/*
 * Builds DeleteAccountViewModel instances for the dependency graph. get() pulls a LiveDataMapper,
 * a CoroutineScope and an APIService from the three stored Providers, in that order, and hands
 * them to newInstance, which calls the view model's constructor. create wraps the constructor.
 * newInstance can be called directly when the three values are already in hand.
 */
package com.selvatix.hotel.activities.deleteaccount;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<APIService> apiServiceProvider;

  public DeleteAccountViewModel_Factory(Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // Each call asks every Provider again and builds a new view model. Any reuse of the view model
  // or its parts depends on how the Providers are scoped.
  @Override
  public DeleteAccountViewModel get() {
    return newInstance(liveDataMapperProvider.get(), coroutineScopeProvider.get(), apiServiceProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<APIService> apiServiceProvider) {
    return new DeleteAccountViewModel_Factory(liveDataMapperProvider, coroutineScopeProvider, apiServiceProvider);
  }

  public static DeleteAccountViewModel newInstance(LiveDataMapper liveDataMapper,
      CoroutineScope coroutineScope, APIService apiService) {
    return new DeleteAccountViewModel(liveDataMapper, coroutineScope, apiService);
  }
}
