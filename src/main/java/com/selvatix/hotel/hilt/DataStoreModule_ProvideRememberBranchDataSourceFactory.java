/*
 * Produces a RememberBranchDataSource from DataStoreModule.provideRememberBranchDataSource,
 * passing the application Context. Nothing is resolved in the constructor or in create. The
 * context provider is called only inside get, once per request. A null return from the module
 * method raises an exception in checkNotNullFromProvides instead of being injected.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.branch.RememberBranchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideRememberBranchDataSourceFactory implements Factory<RememberBranchDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideRememberBranchDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RememberBranchDataSource get() {
    return provideRememberBranchDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideRememberBranchDataSourceFactory create(
      DataStoreModule module, Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideRememberBranchDataSourceFactory(module, appContextProvider);
  }

  /**
   * get and direct callers both go through this method, so the null check applies no matter how
   * the data source is requested.
   */
  public static RememberBranchDataSource provideRememberBranchDataSource(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideRememberBranchDataSource(appContext));
  }
}
