/*
 * Wraps DataStoreModule.provideNumberOpenAppDataSource so it can be requested as a Factory of
 * NumberOpenAppDataSource. Each get resolves the application Context from its provider, passes it
 * to the module, and checks the result with checkNotNullFromProvides. That check throws if the
 * module returned null.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.NumberOpenAppDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideNumberOpenAppDataSourceFactory implements Factory<NumberOpenAppDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideNumberOpenAppDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NumberOpenAppDataSource get() {
    return provideNumberOpenAppDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideNumberOpenAppDataSourceFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideNumberOpenAppDataSourceFactory(module, appContextProvider);
  }

  /**
   * This static variant skips the provider and takes the context directly, while keeping the
   * non-null guarantee on the returned data source.
   */
  public static NumberOpenAppDataSource provideNumberOpenAppDataSource(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideNumberOpenAppDataSource(appContext));
  }
}
