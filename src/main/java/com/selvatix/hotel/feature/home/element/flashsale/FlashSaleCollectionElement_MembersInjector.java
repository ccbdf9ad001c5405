/*
 * Fills the view model field of a FlashSaleCollectionElement that already exists, acting as a
 * Dagger MembersInjector. The provider is stored when the injector is built and is not called
 * until injection. Each injectMembers call asks the provider for a view model and assigns it
 * through the static helper. Whether elements share one view model therefore depends on how that
 * provider is scoped.
 */
package com.selvatix.hotel.feature.home.element.flashsale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashSaleCollectionElement_MembersInjector implements MembersInjector<FlashSaleCollectionElement> {
  private final Provider<FlashSaleCollectionViewModel> flashSaleCollectionViewModelProvider;

  public FlashSaleCollectionElement_MembersInjector(
      Provider<FlashSaleCollectionViewModel> flashSaleCollectionViewModelProvider) {
    this.flashSaleCollectionViewModelProvider = flashSaleCollectionViewModelProvider;
  }

  public static MembersInjector<FlashSaleCollectionElement> create(
      Provider<FlashSaleCollectionViewModel> flashSaleCollectionViewModelProvider) {
    return new FlashSaleCollectionElement_MembersInjector(flashSaleCollectionViewModelProvider);
  }

  @Override
  public void injectMembers(FlashSaleCollectionElement instance) {
    // A new get is made on every call, so injecting the same element twice can replace its view
    // model.
    injectFlashSaleCollectionViewModel(instance, flashSaleCollectionViewModelProvider.get());
  }

  public static void injectFlashSaleCollectionViewModel(FlashSaleCollectionElement instance,
      FlashSaleCollectionViewModel flashSaleCollectionViewModel) {
    // Writes the field directly, so the field must be visible from this package. No null check is
    // made, so a null argument is stored as given.
    instance.flashSaleCollectionViewModel = flashSaleCollectionViewModel;
  }
}
