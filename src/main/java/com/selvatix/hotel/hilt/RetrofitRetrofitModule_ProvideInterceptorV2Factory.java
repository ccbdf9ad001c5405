/*
 * Supplies an OkHttp Interceptor by calling provideInterceptorV2 on the shared
 * RetrofitRetrofitModule.INSTANCE and rejecting a null result. Every get call asks the module
 * again.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetrofitRetrofitModule_ProvideInterceptorV2Factory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideInterceptorV2();
  }

  public static RetrofitRetrofitModule_ProvideInterceptorV2Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideInterceptorV2() {
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideInterceptorV2());
  }

  /**
   * The JVM builds this holder only on first access from create, so the one stateless factory is
   * created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RetrofitRetrofitModule_ProvideInterceptorV2Factory INSTANCE = new RetrofitRetrofitModule_ProvideInterceptorV2Factory();
  }
}
