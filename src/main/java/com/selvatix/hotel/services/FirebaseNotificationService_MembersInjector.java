/*
 * Dagger members injector that sets FirebaseNotificationService's apiService field. injectMembers
 * reads the provider on each call and passes the value to the static injectApiService. That method
 * writes the field directly, so the field must stay non-private and visible within this package.
 */
package com.selvatix.hotel.services;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  private final Provider<APIService> apiServiceProvider;

  public FirebaseNotificationService_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<APIService> apiServiceProvider) {
    return new FirebaseNotificationService_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(FirebaseNotificationService instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
