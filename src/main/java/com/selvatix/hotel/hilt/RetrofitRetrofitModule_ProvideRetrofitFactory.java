/*
 * Produces a Retrofit.Builder, not a finished Retrofit, from an OkHttpClient. get fetches the
 * client from its provider and passes it to provideRetrofit on RetrofitRetrofitModule.INSTANCE.
 * The caller must still call build on the returned builder.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitRetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitRetrofitModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is resolved again on each call and this factory caches nothing.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitRetrofitModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitRetrofitModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofit(OkHttpClient okHttpClient) {
    // A null builder from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
