/*
 * Sets the viewModel field of a BookingNotifFragment as a Dagger MembersInjector holding one
 * NotificationViewModel provider. Each injectMembers call takes a value from that provider and
 * hands it to the static injectViewModel.
 */
package com.selvatix.hotel.activities.notification.components;

import com.selvatix.hotel.activities.notification.NotificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingNotifFragment_MembersInjector implements MembersInjector<BookingNotifFragment> {
  private final Provider<NotificationViewModel> viewModelProvider;

  public BookingNotifFragment_MembersInjector(Provider<NotificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BookingNotifFragment> create(
      Provider<NotificationViewModel> viewModelProvider) {
    return new BookingNotifFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BookingNotifFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BookingNotifFragment instance, NotificationViewModel viewModel) {
    // Direct field write, so viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }
}
