/*
 * Fills the view model field of a HomeIconCollectionElement that already exists, acting as a
 * Dagger MembersInjector. The provider is kept from construction, and each injectMembers call
 * fetches a view model and assigns it through the static helper. Whether several elements share
 * one view model is decided by the provider's scoping.
 */
package com.selvatix.hotel.feature.home.element.icon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeIconCollectionElement_MembersInjector implements MembersInjector<HomeIconCollectionElement> {
  private final Provider<HomeIconCollectionViewModel> homeIconCollectionViewModelProvider;

  public HomeIconCollectionElement_MembersInjector(
      Provider<HomeIconCollectionViewModel> homeIconCollectionViewModelProvider) {
    this.homeIconCollectionViewModelProvider = homeIconCollectionViewModelProvider;
  }

  public static MembersInjector<HomeIconCollectionElement> create(
      Provider<HomeIconCollectionViewModel> homeIconCollectionViewModelProvider) {
    return new HomeIconCollectionElement_MembersInjector(homeIconCollectionViewModelProvider);
  }

  @Override
  public void injectMembers(HomeIconCollectionElement instance) {
    // Calls get afresh each time, so a repeated injection may replace the element's current view
    // model.
    injectHomeIconCollectionViewModel(instance, homeIconCollectionViewModelProvider.get());
  }

  public static void injectHomeIconCollectionViewModel(HomeIconCollectionElement instance,
      HomeIconCollectionViewModel homeIconCollectionViewModel) {
    // Assigns the field directly, so the field must be reachable from this package. A null value
    // is stored without any check.
    instance.homeIconCollectionViewModel = homeIconCollectionViewModel;
  }
}
