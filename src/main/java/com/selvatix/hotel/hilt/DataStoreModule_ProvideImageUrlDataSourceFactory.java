/*
 * Produces an ImageUrlDataSource from DataStoreModule.provideImageUrlDataSource, using the
 * application Context. Both the context lookup and the module call happen again on every get, so
 * any reuse of the data source is up to the module. A null return is rejected by
 * checkNotNullFromProvides.
 */
package com.selvatix.hotel.hilt;

import android.content.Context;

import com.selvatix.localstore.ImageUrlDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideImageUrlDataSourceFactory implements Factory<ImageUrlDataSource> {
  private final DataStoreModule module;

  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideImageUrlDataSourceFactory(DataStoreModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ImageUrlDataSource get() {
    return provideImageUrlDataSource(module, appContextProvider.get());
  }

  public static DataStoreModule_ProvideImageUrlDataSourceFactory create(DataStoreModule module,
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideImageUrlDataSourceFactory(module, appContextProvider);
  }

  /**
   * Shared by get and by any caller that supplies the module and context itself, so both paths get
   * the same non-null check.
   */
  public static ImageUrlDataSource provideImageUrlDataSource(DataStoreModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrlDataSource(appContext));
  }
}
