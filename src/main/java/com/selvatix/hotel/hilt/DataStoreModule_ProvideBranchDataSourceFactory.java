/*
 * Supplies a BranchDataSource by calling DataStoreModule.provideBranchDataSource with the
 * application Context. The context is taken from its provider on each get call, not at
 * construction. A null result from the module method becomes an exception in
 * checkNotNullFromProvides.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.branch.BranchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideBranchDataSourceFactory implements Factory<BranchDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideBranchDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BranchDataSource get() {
    return provideBranchDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideBranchDataSourceFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideBranchDataSourceFactory(module, appContextProvider);
  }

  /**
   * This static form lets callers that already hold a context use the module method with the same
   * null check.
   */
  public static BranchDataSource provideBranchDataSource(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchDataSource(appContext));
  }
}
