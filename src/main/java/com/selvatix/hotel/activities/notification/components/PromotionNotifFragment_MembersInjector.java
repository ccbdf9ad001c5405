/*
 * Sets the viewModel field of a PromotionNotifFragment as a Dagger MembersInjector holding one
 * NotificationViewModel provider. Each injectMembers call takes a value from that provider and
 * hands it to the static injectViewModel.
 */
package com.selvatix.hotel.activities.notification.components;

import com.selvatix.hotel.activities.notification.NotificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionNotifFragment_MembersInjector implements MembersInjector<PromotionNotifFragment> {
  private final Provider<NotificationViewModel> viewModelProvider;

  public PromotionNotifFragment_MembersInjector(
      Provider<NotificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PromotionNotifFragment> create(
      Provider<NotificationViewModel> viewModelProvider) {
    return new PromotionNotifFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PromotionNotifFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PromotionNotifFragment instance,
      NotificationViewModel viewModel) {
    // Direct field write, so viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }
}
