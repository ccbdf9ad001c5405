/*
 * Builds ConversationsViewModel instances through constructor injection. get() draws a
 * LiveDataMapper and an APIService from the stored providers and passes them to newInstance, which
 * calls the two-argument constructor. Each get() call constructs a new ViewModel, while whether
 * the mapper and service are shared depends on their bindings.
 */
package com.selvatix.hotel.activities.conservations;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationsViewModel_Factory implements Factory<ConversationsViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public ConversationsViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConversationsViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static ConversationsViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new ConversationsViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  // Lets a caller that already holds both dependencies build the ViewModel without going through
  // providers; the argument order matches the constructor.
  public static ConversationsViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new ConversationsViewModel(mapper, apiService);
  }
}
