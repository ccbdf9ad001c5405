/*
 * Supplies JoyXuListViewModel to Dagger: each get() fetches a JoyXuRepository and an APIService
 * from their providers and passes both to JoyXuModule.provideJoyXuListViewModel. The module object
 * is fixed when the factory is built; only the two dependencies are resolved per call.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuListViewModel;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoyXuModule_ProvideJoyXuListViewModelFactory implements Factory<JoyXuListViewModel> {
  private final JoyXuModule module;

  private final Provider<JoyXuRepository> joyXuRepositoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public JoyXuModule_ProvideJoyXuListViewModelFactory(JoyXuModule module,
      Provider<JoyXuRepository> joyXuRepositoryProvider, Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.joyXuRepositoryProvider = joyXuRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JoyXuListViewModel get() {
    // The repository provider runs before the API service provider; if the first throws, the
    // second is never called and no view model is built.
    return provideJoyXuListViewModel(module, joyXuRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static JoyXuModule_ProvideJoyXuListViewModelFactory create(JoyXuModule module,
      Provider<JoyXuRepository> joyXuRepositoryProvider, Provider<APIService> apiServiceProvider) {
    return new JoyXuModule_ProvideJoyXuListViewModelFactory(module, joyXuRepositoryProvider, apiServiceProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand; the arguments
   * follow the module method's parameter order.
   */
  public static JoyXuListViewModel provideJoyXuListViewModel(JoyXuModule instance,
      JoyXuRepository joyXuRepository, APIService apiService) {
    // Throws a NullPointerException if the module method returns null rather than letting null
    // reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideJoyXuListViewModel(joyXuRepository, apiService));
  }
}
