/*
 * Produces a Retrofit.Builder through the module's V2 method. get pulls an OkHttpClient from the
 * provider held in the field and passes it to provideRetrofitV2 on
 * RetrofitRetrofitModule.INSTANCE. The returned builder is null-checked but not built.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitRetrofitModule_ProvideRetrofitV2Factory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitRetrofitModule_ProvideRetrofitV2Factory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The provider is queried per call, so which client backs the builder depends on the binding
    // it was created with.
    return provideRetrofitV2(okHttpClientProvider.get());
  }

  public static RetrofitRetrofitModule_ProvideRetrofitV2Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitRetrofitModule_ProvideRetrofitV2Factory(okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitV2(OkHttpClient okHttpClient) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideRetrofitV2(okHttpClient));
  }
}
