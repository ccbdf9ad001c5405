/*
 * Supplies a MyBookingView with its MyBookingViewViewModel: each injectMembers call takes one from
 * the provider and writes it into the view's field.
 */
package com.selvatix.hotel.feature.mybooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingView_MembersInjector implements MembersInjector<MyBookingView> {
  private final Provider<MyBookingViewViewModel> myBookingViewViewModelProvider;

  public MyBookingView_MembersInjector(
      Provider<MyBookingViewViewModel> myBookingViewViewModelProvider) {
    this.myBookingViewViewModelProvider = myBookingViewViewModelProvider;
  }

  public static MembersInjector<MyBookingView> create(
      Provider<MyBookingViewViewModel> myBookingViewViewModelProvider) {
    return new MyBookingView_MembersInjector(myBookingViewViewModelProvider);
  }

  @Override
  public void injectMembers(MyBookingView instance) {
    injectMyBookingViewViewModel(instance, myBookingViewViewModelProvider.get());
  }

  /**
   * A direct field write, so the field must be visible from this package, and a second injection
   * replaces the earlier view model.
   */
  public static void injectMyBookingViewViewModel(MyBookingView instance,
      MyBookingViewViewModel myBookingViewViewModel) {
    instance.myBookingViewViewModel = myBookingViewViewModel;
  }
}
