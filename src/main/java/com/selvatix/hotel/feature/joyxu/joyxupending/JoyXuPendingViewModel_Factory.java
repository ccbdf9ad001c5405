/*
 * Builds JoyXuPendingViewModel objects for Dagger: get() takes a JoyXuRepository and an APIService
 * from its two providers and passes them, in that order, to the constructor through newInstance.
 */
package com.selvatix.hotel.feature.joyxu.joyxupending;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoyXuPendingViewModel_Factory implements Factory<JoyXuPendingViewModel> {
  private final Provider<JoyXuRepository> _joyXuRepositoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public JoyXuPendingViewModel_Factory(Provider<JoyXuRepository> _joyXuRepositoryProvider,
      Provider<APIService> apiServiceProvider) {
    this._joyXuRepositoryProvider = _joyXuRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JoyXuPendingViewModel get() {
    // The providers are queried in every get() call, not in the constructor, so creating the
    // factory resolves nothing and each view model gets whatever the providers return at that
    // moment.
    return newInstance(_joyXuRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static JoyXuPendingViewModel_Factory create(
      Provider<JoyXuRepository> _joyXuRepositoryProvider, Provider<APIService> apiServiceProvider) {
    return new JoyXuPendingViewModel_Factory(_joyXuRepositoryProvider, apiServiceProvider);
  }

  /**
   * Can be called without a factory when both dependencies are already available.
   */
  public static JoyXuPendingViewModel newInstance(JoyXuRepository _joyXuRepository,
      APIService apiService) {
    return new JoyXuPendingViewModel(_joyXuRepository, apiService);
  }
}
