/*
 * Builds QAViewModel instances for Dagger from a QADataSourceFactory provider and an APIService
 * provider. get() draws one value from each and passes them to newInstance, which calls the
 * constructor, so every get() returns a new view model.
 */
package com.selvatix.hotel.activities.qa;

import com.selvatix.hotel.activities.qa.paging.QADataSourceFactory;
import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAViewModel_Factory implements Factory<QAViewModel> {
  private final Provider<QADataSourceFactory> qaFactoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public QAViewModel_Factory(Provider<QADataSourceFactory> qaFactoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.qaFactoryProvider = qaFactoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QAViewModel get() {
    return newInstance(qaFactoryProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor and only stores the two providers.
   */
  public static QAViewModel_Factory create(Provider<QADataSourceFactory> qaFactoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new QAViewModel_Factory(qaFactoryProvider, apiServiceProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model directly, in the
   * constructor's argument order.
   */
  public static QAViewModel newInstance(QADataSourceFactory qaFactory, APIService apiService) {
    return new QAViewModel(qaFactory, apiService);
  }
}
