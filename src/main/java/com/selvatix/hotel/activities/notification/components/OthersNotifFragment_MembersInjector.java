/*
 * Sets the viewModel field of an OthersNotifFragment as a Dagger MembersInjector holding one
 * NotificationViewModel provider. Each injectMembers call takes a value from that provider and
 * hands it to the static injectViewModel.
 */
package com.selvatix.hotel.activities.notification.components;

import com.selvatix.hotel.activities.notification.NotificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OthersNotifFragment_MembersInjector implements MembersInjector<OthersNotifFragment> {
  private final Provider<NotificationViewModel> viewModelProvider;

  public OthersNotifFragment_MembersInjector(Provider<NotificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OthersNotifFragment> create(
      Provider<NotificationViewModel> viewModelProvider) {
    return new OthersNotifFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OthersNotifFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OthersNotifFragment instance,
      NotificationViewModel viewModel) {
    // Direct field write, so viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }
}
