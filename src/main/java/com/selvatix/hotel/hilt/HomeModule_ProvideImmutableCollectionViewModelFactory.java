/*
 * Supplies ImmutableCollectionViewModel to Dagger by handing a freshly fetched HomeRepository to
 * HomeModule.provideImmutableCollectionViewModel on each get(). The module object is held for the
 * factory's lifetime and shared by all calls.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.home.element.immutable.ImmutableCollectionViewModel;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideImmutableCollectionViewModelFactory implements Factory<ImmutableCollectionViewModel> {
  private final HomeModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeModule_ProvideImmutableCollectionViewModelFactory(HomeModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ImmutableCollectionViewModel get() {
    return provideImmutableCollectionViewModel(module, homeRepositoryProvider.get());
  }

  public static HomeModule_ProvideImmutableCollectionViewModelFactory create(HomeModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeModule_ProvideImmutableCollectionViewModelFactory(module, homeRepositoryProvider);
  }

  /**
   * Static so a caller holding a module and a repository can get the view model without a factory,
   * with the same null check that get() applies.
   */
  public static ImmutableCollectionViewModel provideImmutableCollectionViewModel(HomeModule instance,
      HomeRepository homeRepository) {
    // A null returned by the module method raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideImmutableCollectionViewModel(homeRepository));
  }
}
