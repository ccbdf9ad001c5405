/*
 * Supplies a MinMoneyDataSource by calling DataStoreModule.provideMinMoneyDataSource with the
 * application Context. The module and the context provider are stored at construction, but the
 * context is obtained only when get runs. A null data source from the module throws through
 * checkNotNullFromProvides.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.MinMoneyDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideMinMoneyDataSourceFactory implements Factory<MinMoneyDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideMinMoneyDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MinMoneyDataSource get() {
    return provideMinMoneyDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideMinMoneyDataSourceFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideMinMoneyDataSourceFactory(module, appContextProvider);
  }

  /**
   * get delegates to this method, so changing it changes both the factory path and any direct
   * callers.
   */
  public static MinMoneyDataSource provideMinMoneyDataSource(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMinMoneyDataSource(appContext));
  }
}
