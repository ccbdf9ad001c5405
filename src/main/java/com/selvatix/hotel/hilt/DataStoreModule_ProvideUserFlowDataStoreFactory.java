/*
 * Creates the DataStore of UserFlowPreferences by passing the application Context to
 * DataStoreModule.provideUserFlowDataStore. The context is fetched from its provider on each get.
 * A null store from the module fails in checkNotNullFromProvides.
 * DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory takes a provider of this same
 * DataStore type as its input.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.selvatix.hotel.core.localstore.UserFlowPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserFlowDataStoreFactory implements Factory<DataStore<UserFlowPreferences>> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideUserFlowDataStoreFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<UserFlowPreferences> get() {
    return provideUserFlowDataStore(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideUserFlowDataStoreFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideUserFlowDataStoreFactory(module, appContextProvider);
  }

  /**
   * Because get runs the module method again each time, whether callers share one DataStore
   * depends on the module or on the provider that wraps this factory.
   */
  public static DataStore<UserFlowPreferences> provideUserFlowDataStore(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFlowDataStore(appContext));
  }
}
