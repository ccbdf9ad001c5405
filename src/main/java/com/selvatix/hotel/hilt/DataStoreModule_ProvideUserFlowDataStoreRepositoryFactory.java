/*
 * Builds a UserFlowPreferencesDataSource on top of a DataStore of UserFlowPreferences. This is the
 * same type that DataStoreModule_ProvideUserFlowDataStoreFactory produces from a Context. get
 * first resolves the store from its provider, then passes it to
 * DataStoreModule.provideUserFlowDataStoreRepository. If the store provider throws, the module
 * method is never called. A null data source returned by the module fails in
 * checkNotNullFromProvides.
 */
package com.selvatix.hotel.hilt;

import androidx.datastore.core.DataStore;

import com.selvatix.hotel.core.localstore.UserFlowPreferences;
import com.selvatix.localstore.userflow.UserFlowPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory implements Factory<UserFlowPreferencesDataSource> {
  private final DataStoreModule module;

  private final Provider<DataStore<UserFlowPreferences>> userFlowDataStoreProvider;

  public DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory(DataStoreModule module,
      Provider<DataStore<UserFlowPreferences>> userFlowDataStoreProvider) {
    this.module = module;
    this.userFlowDataStoreProvider = userFlowDataStoreProvider;
  }

  @Override
  public UserFlowPreferencesDataSource get() {
    // Resolving the store comes first because the module method needs the DataStore as its
    // argument.
    return provideUserFlowDataStoreRepository(module, userFlowDataStoreProvider.get());
  }

  public static DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory create(
      DataStoreModule module,
      Provider<DataStore<UserFlowPreferences>> userFlowDataStoreProvider) {
    return new DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory(module, userFlowDataStoreProvider);
  }

  /**
   * Accepts a DataStore that is already built, so it can be used without a provider, with the same
   * non-null guarantee.
   */
  public static UserFlowPreferencesDataSource provideUserFlowDataStoreRepository(DataStoreModule instance,
      DataStore<UserFlowPreferences> userFlowDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFlowDataStoreRepository(userFlowDataStore));
  }
}
