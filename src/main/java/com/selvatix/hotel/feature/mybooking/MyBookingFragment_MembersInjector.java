/*
 * Sets the viewModel field of a MyBookingFragment from one provider each time injectMembers runs;
 * there are no base-class fields to fill first.
 */
package com.selvatix.hotel.feature.mybooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingFragment_MembersInjector implements MembersInjector<MyBookingFragment> {
  private final Provider<MyBookingViewModel> viewModelProvider;

  public MyBookingFragment_MembersInjector(Provider<MyBookingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyBookingFragment> create(
      Provider<MyBookingViewModel> viewModelProvider) {
    return new MyBookingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyBookingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write, so the field must be reachable from this package, and it is overwritten
   * if injection runs twice.
   */
  public static void injectViewModel(MyBookingFragment instance, MyBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
