/*
 * Supplies QuestionViewModel instances to Dagger. Each get() call resolves a LiveDataMapper and an
 * APIService from their providers and passes them to the view model's constructor. The static
 * newInstance lets a caller build one from dependencies it already holds, without going through
 * the providers.
 */
package com.selvatix.hotel.activities.question;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  public QuestionViewModel_Factory(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionViewModel get() {
    // The mapper is resolved before the service, matching the constructor's parameter order.
    return newInstance(mapperProvider.get(), apiServiceProvider.get());
  }

  public static QuestionViewModel_Factory create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider) {
    return new QuestionViewModel_Factory(mapperProvider, apiServiceProvider);
  }

  public static QuestionViewModel newInstance(LiveDataMapper mapper, APIService apiService) {
    return new QuestionViewModel(mapper, apiService);
  }
}
