/*
 * Produces QADataSourceFactory objects for Dagger, asking the stored APIService provider for a
 * service on every get() call rather than once at construction, so the service is resolved only
 * when a factory is requested.
 */
package com.selvatix.hotel.activities.qa.paging;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QADataSourceFactory_Factory implements Factory<QADataSourceFactory> {
  private final Provider<APIService> apiServiceProvider;

  public QADataSourceFactory_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QADataSourceFactory get() {
    return newInstance(apiServiceProvider.get());
  }

  public static QADataSourceFactory_Factory create(Provider<APIService> apiServiceProvider) {
    return new QADataSourceFactory_Factory(apiServiceProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding an APIService.
   */
  public static QADataSourceFactory newInstance(APIService apiService) {
    return new QADataSourceFactory(apiService);
  }
}
