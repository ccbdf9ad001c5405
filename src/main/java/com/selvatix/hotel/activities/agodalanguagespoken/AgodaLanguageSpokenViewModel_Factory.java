/*
 * Builds AgodaLanguageSpokenViewModel objects by constructor injection alone. get() pulls a
 * LiveDataMapper and an APIService from the stored providers and passes them to newInstance, which
 * calls the two-argument constructor. No fields are set after construction.
 */
package com.selvatix.hotel.activities.agodalanguagespoken;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgodaLanguageSpokenViewModel_Factory implements Factory<AgodaLanguageSpokenViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public AgodaLanguageSpokenViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AgodaLanguageSpokenViewModel get() {
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static AgodaLanguageSpokenViewModel_Factory create(
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider) {
    return new AgodaLanguageSpokenViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  // Takes ready values rather than providers, so a caller that already holds a mapper and a
  // service builds the view model exactly as get() does.
  public static AgodaLanguageSpokenViewModel newInstance(LiveDataMapper mapper,
      APIService apiService) {
    return new AgodaLanguageSpokenViewModel(mapper, apiService);
  }
}
