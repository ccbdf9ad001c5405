/*
 * Turns DataStoreModule.provideLanguageDataSource into a Factory that takes the application
 * Context as input. get fetches the context from its provider and calls the module method each
 * time. checkNotNullFromProvides makes a null LanguageDataSource fail at once instead of reaching
 * the code that injects it.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.language.LanguageDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideLanguageDataSourceFactory implements Factory<LanguageDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideLanguageDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LanguageDataSource get() {
    return provideLanguageDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideLanguageDataSourceFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideLanguageDataSourceFactory(module, appContextProvider);
  }

  /**
   * Takes a context that has already been resolved, so it can be used without a provider. The null
   * check is the same as in get.
   */
  public static LanguageDataSource provideLanguageDataSource(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageDataSource(appContext));
  }
}
