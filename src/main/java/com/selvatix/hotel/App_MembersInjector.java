/*
 * Fills App's apiService field from a Provider when the application is injected.
 */
package com.selvatix.hotel;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<APIService> apiServiceProvider;

  public App_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<App> create(Provider<APIService> apiServiceProvider) {
    return new App_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get() on each injection, so whether App gets a shared or a new APIService depends on
    // how that binding is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so App.apiService must be non-private and visible from this
   * package.
   */
  public static void injectApiService(App instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
