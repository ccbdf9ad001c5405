/*
 * Produces LanguageViewModel objects for the dependency graph from a mapper provider and an API
 * service provider. get() pulls one value from each provider per call and passes both to
 * newInstance, which always invokes the constructor, so each get() builds a separate view model.
 */
package com.selvatix.hotel.activities.language;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public LanguageViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new LanguageViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  /**
   * Mapper comes first and the API service second, matching the constructor.
   */
  public static LanguageViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new LanguageViewModel(mapper, apiService);
  }
}
