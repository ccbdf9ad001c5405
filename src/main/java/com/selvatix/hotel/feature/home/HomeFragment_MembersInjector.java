/*
 * Fills the four view-model fields of an existing HomeFragment. injectMembers reads one value from
 * each stored Provider and writes it through a matching static helper. Each helper can also be
 * called on its own to set a single field.
 */
package com.selvatix.hotel.feature.home;

import com.selvatix.hotel.apiViewModel.BookingViewModel;
import com.selvatix.hotel.apiViewModel.RewardViewModel;
import com.selvatix.hotel.apiViewModel.UsersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<BookingViewModel> bookingViewModelProvider;

  private final Provider<UsersViewModel> usersViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider,
      Provider<BookingViewModel> bookingViewModelProvider,
      Provider<UsersViewModel> usersViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.usersViewModelProvider = usersViewModelProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
  }

  /**
   * Stores the Providers only. Nothing is fetched until injectMembers, which queries every
   * Provider again on each call.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> viewModelProvider,
      Provider<BookingViewModel> bookingViewModelProvider,
      Provider<UsersViewModel> usersViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, bookingViewModelProvider, usersViewModelProvider, rewardViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Assignments run in this order. If a Provider throws, the fields after it stay as they were
    // before the call.
    injectViewModel(instance, viewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectUsersViewModel(instance, usersViewModelProvider.get());
    injectRewardViewModel(instance, rewardViewModelProvider.get());
  }

  /**
   * Each helper writes the field directly, so the HomeFragment fields must be non-private and in
   * this package. A null value is stored as is, while a null instance throws NullPointerException.
   */
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBookingViewModel(HomeFragment instance,
      BookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectUsersViewModel(HomeFragment instance, UsersViewModel usersViewModel) {
    instance.usersViewModel = usersViewModel;
  }

  public static void injectRewardViewModel(HomeFragment instance, RewardViewModel rewardViewModel) {
    instance.rewardViewModel = rewardViewModel;
  }
}
