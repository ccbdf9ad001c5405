/*
 * Supplies a UrlDataSource by handing the application Context to
 * DataStoreModule.provideUrlDataSource. get looks up the context and calls the module method on
 * every request, so sharing one UrlDataSource depends on the module. checkNotNullFromProvides
 * throws if the module returns null.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.UrlDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUrlDataSourceFactory implements Factory<UrlDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideUrlDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UrlDataSource get() {
    return provideUrlDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideUrlDataSourceFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideUrlDataSourceFactory(module, appContextProvider);
  }

  /**
   * Takes a context that is already resolved and applies the same null check that get relies on.
   */
  public static UrlDataSource provideUrlDataSource(DataStoreModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlDataSource(appContext));
  }
}
