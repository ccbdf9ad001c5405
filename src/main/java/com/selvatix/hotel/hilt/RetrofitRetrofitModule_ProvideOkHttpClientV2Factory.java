/*
 * Builds an OkHttpClient through the module's V2 client method. get resolves an Interceptor from
 * the provider given to the constructor and passes it to provideOkHttpClientV2 on
 * RetrofitRetrofitModule.INSTANCE. The result is null-checked before it is returned.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitRetrofitModule_ProvideOkHttpClientV2Factory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public RetrofitRetrofitModule_ProvideOkHttpClientV2Factory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on every get, before the client is built, from whichever binding
    // the provider was wired to.
    return provideOkHttpClientV2(interceptorProvider.get());
  }

  public static RetrofitRetrofitModule_ProvideOkHttpClientV2Factory create(
      Provider<Interceptor> interceptorProvider) {
    return new RetrofitRetrofitModule_ProvideOkHttpClientV2Factory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientV2(Interceptor interceptor) {
    // If the module returns null, this throws a NullPointerException instead of handing out a null
    // client.
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideOkHttpClientV2(interceptor));
  }
}
