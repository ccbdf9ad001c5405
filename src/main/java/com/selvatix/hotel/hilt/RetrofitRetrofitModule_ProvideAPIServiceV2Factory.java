/*
 * Produces an APIServiceV2 the same way as the v1 factory. It calls
 * RetrofitRetrofitModule.INSTANCE.provideAPIServiceV2 with a Retrofit.Builder taken from its
 * provider on each get call. checkNotNullFromProvides turns a null service into an exception. No
 * module instance is held because the module is reached through its INSTANCE field.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.repository.remote.v2.APIServiceV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRetrofitModule_ProvideAPIServiceV2Factory implements Factory<APIServiceV2> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RetrofitRetrofitModule_ProvideAPIServiceV2Factory(
      Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIServiceV2 get() {
    return provideAPIServiceV2(retrofitProvider.get());
  }

  public static RetrofitRetrofitModule_ProvideAPIServiceV2Factory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new RetrofitRetrofitModule_ProvideAPIServiceV2Factory(retrofitProvider);
  }

  /**
   * Takes a builder that is already resolved and applies the same null check.
   */
  public static APIServiceV2 provideAPIServiceV2(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideAPIServiceV2(retrofit));
  }
}
