/*
 * Builds JoyXuListViewModel objects for Dagger by taking a JoyXuRepository and an APIService from
 * two providers and passing both to the view model's constructor.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoyXuListViewModel_Factory implements Factory<JoyXuListViewModel> {
  private final Provider<JoyXuRepository> _joyXuRepositoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public JoyXuListViewModel_Factory(Provider<JoyXuRepository> _joyXuRepositoryProvider,
      Provider<APIService> apiServiceProvider) {
    this._joyXuRepositoryProvider = _joyXuRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JoyXuListViewModel get() {
    // Both providers are queried again on every call, so whether view models share a repository or
    // API service depends on how those providers are scoped.
    return newInstance(_joyXuRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static JoyXuListViewModel_Factory create(
      Provider<JoyXuRepository> _joyXuRepositoryProvider, Provider<APIService> apiServiceProvider) {
    return new JoyXuListViewModel_Factory(_joyXuRepositoryProvider, apiServiceProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has, without going through
   * the providers.
   */
  public static JoyXuListViewModel newInstance(JoyXuRepository _joyXuRepository,
      APIService apiService) {
    return new JoyXuListViewModel(_joyXuRepository, apiService);
  }
}
