/*
 * Supplies an OkHttp Interceptor from RetrofitRetrofitModule.INSTANCE.provideInterceptor, which
 * takes no inputs. create always returns the one factory held in InstanceHolder. get still calls
 * the module method on every request.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetrofitRetrofitModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideInterceptor();
  }

  public static RetrofitRetrofitModule_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideInterceptor() {
    return Preconditions.checkNotNullFromProvides(RetrofitRetrofitModule.INSTANCE.provideInterceptor());
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RetrofitRetrofitModule_ProvideInterceptorFactory INSTANCE = new RetrofitRetrofitModule_ProvideInterceptorFactory();
  }
}
