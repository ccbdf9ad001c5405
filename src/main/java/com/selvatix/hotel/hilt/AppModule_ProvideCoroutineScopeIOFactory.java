/*
 * Adapts AppModule.provideCoroutineScopeIO to a Factory. get calls the module method on each
 * request, and Preconditions.checkNotNullFromProvides throws instead of letting a null scope
 * through.
 */
package com.selvatix.hotel.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideCoroutineScopeIOFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideCoroutineScopeIOFactory(AppModule module) {
    // Keeps the module instance that the provider method is called on.
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScopeIO(module);
  }

  public static AppModule_ProvideCoroutineScopeIOFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineScopeIOFactory(module);
  }

  public static CoroutineScope provideCoroutineScopeIO(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScopeIO());
  }
}
