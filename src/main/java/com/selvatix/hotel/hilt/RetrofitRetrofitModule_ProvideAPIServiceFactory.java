/*
 * Produces an APIService by passing a Retrofit.Builder from its provider to provideAPIService on
 * the RetrofitRetrofitModule singleton. That singleton is reached through its INSTANCE field, so
 * unlike the DataStoreModule factories this one stores no module instance. The builder is fetched
 * on every get call. A null service throws through checkNotNullFromProvides.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.repository.remote.v1.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRetrofitModule_ProvideAPIServiceFactory implements Factory<APIService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RetrofitRetrofitModule_ProvideAPIServiceFactory(
      Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    return provideAPIService(retrofitProvider.get());
  }

  public static RetrofitRetrofitModule_ProvideAPIServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new RetrofitRetrofitModule_ProvideAPIServiceFactory(retrofitProvider);
  }

  /**
   * Uses the module's INSTANCE directly, so callers only need to supply the builder.
   */
  public static APIService provideAPIService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideAPIService(retrofit));
  }
}
