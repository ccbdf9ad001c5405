/*
 * Supplies HomeIconCollectionViewModel to Dagger by passing a HomeRepository from its provider to
 * HomeModule.provideIconCollectionViewModel and returning the result. The module is fixed at
 * construction, while the repository is fetched again on every get().
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.home.element.icon.HomeIconCollectionViewModel;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideIconCollectionViewModelFactory implements Factory<HomeIconCollectionViewModel> {
  private final HomeModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeModule_ProvideIconCollectionViewModelFactory(HomeModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Whether repeated calls yield new objects is decided by the module method, not by this class.
   */
  @Override
  public HomeIconCollectionViewModel get() {
    return provideIconCollectionViewModel(module, homeRepositoryProvider.get());
  }

  public static HomeModule_ProvideIconCollectionViewModelFactory create(HomeModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeModule_ProvideIconCollectionViewModelFactory(module, homeRepositoryProvider);
  }

  public static HomeIconCollectionViewModel provideIconCollectionViewModel(HomeModule instance,
      HomeRepository homeRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIconCollectionViewModel(homeRepository));
  }
}
