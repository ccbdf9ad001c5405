/*
 * Sets the view-model field of an ImmutableCollectionLayout that already exists, using a Dagger
 * Provider. injectMembers pulls one value per call and hands it to the static setter. A caller
 * that already holds a view model can also call the static setter directly.
 */
package com.selvatix.hotel.feature.home.element.immutable;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImmutableCollectionLayout_MembersInjector implements MembersInjector<ImmutableCollectionLayout> {
  // Read on every injectMembers call, so whether layouts share one view model or get a new one
  // depends on how this provider is bound.
  private final Provider<ImmutableCollectionViewModel> immutableCollectionViewModelProvider;

  public ImmutableCollectionLayout_MembersInjector(
      Provider<ImmutableCollectionViewModel> immutableCollectionViewModelProvider) {
    this.immutableCollectionViewModelProvider = immutableCollectionViewModelProvider;
  }

  public static MembersInjector<ImmutableCollectionLayout> create(
      Provider<ImmutableCollectionViewModel> immutableCollectionViewModelProvider) {
    return new ImmutableCollectionLayout_MembersInjector(immutableCollectionViewModelProvider);
  }

  @Override
  public void injectMembers(ImmutableCollectionLayout instance) {
    // The provider is called here rather than in the constructor, so the value is resolved at
    // injection time.
    injectImmutableCollectionViewModel(instance, immutableCollectionViewModelProvider.get());
  }

  public static void injectImmutableCollectionViewModel(ImmutableCollectionLayout instance,
      ImmutableCollectionViewModel immutableCollectionViewModel) {
    // Writes the field directly, so the field must be reachable from this package. No null check
    // is made, so a null from the provider is stored as is.
    instance.immutableCollectionViewModel = immutableCollectionViewModel;
  }
}
