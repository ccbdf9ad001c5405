/*
 * Builds an OkHttpClient from an Interceptor. get takes the interceptor from its provider and
 * hands it to provideOkHttpClient on RetrofitRetrofitModule.INSTANCE. Callers that already hold an
 * interceptor can call the static provideOkHttpClient directly.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitRetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public RetrofitRetrofitModule_ProvideOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider is asked on every call and nothing is cached here, so each get returns whatever
    // the module builds at that moment.
    return provideOkHttpClient(interceptorProvider.get());
  }

  public static RetrofitRetrofitModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new RetrofitRetrofitModule_ProvideOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // is never passed on.
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideOkHttpClient(interceptor));
  }
}
