/*
 * Supplies JoyXuPendingViewModel to Dagger by passing a JoyXuRepository and an APIService, both
 * fetched fresh on each get(), to JoyXuModule.provideJoyXuPendingViewModel. It has the same shape
 * as the list factory beside it but calls a different module method.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.joyxu.joyxupending.JoyXuPendingViewModel;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoyXuModule_ProvideJoyXuPendingViewModelFactory implements Factory<JoyXuPendingViewModel> {
  private final JoyXuModule module;

  private final Provider<JoyXuRepository> joyXuRepositoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public JoyXuModule_ProvideJoyXuPendingViewModelFactory(JoyXuModule module,
      Provider<JoyXuRepository> joyXuRepositoryProvider, Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.joyXuRepositoryProvider = joyXuRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JoyXuPendingViewModel get() {
    // Both providers are resolved on every call, repository first; an exception from either stops
    // the call before the module method runs.
    return provideJoyXuPendingViewModel(module, joyXuRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static JoyXuModule_ProvideJoyXuPendingViewModelFactory create(JoyXuModule module,
      Provider<JoyXuRepository> joyXuRepositoryProvider, Provider<APIService> apiServiceProvider) {
    return new JoyXuModule_ProvideJoyXuPendingViewModelFactory(module, joyXuRepositoryProvider, apiServiceProvider);
  }

  /**
   * Static entry point that skips the providers entirely; callers must supply both dependencies
   * themselves and still get the null check.
   */
  public static JoyXuPendingViewModel provideJoyXuPendingViewModel(JoyXuModule instance,
      JoyXuRepository joyXuRepository, APIService apiService) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideJoyXuPendingViewModel(joyXuRepository, apiService));
  }
}
