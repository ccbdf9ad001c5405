/*
 * Fills a HomeFragment's five view model fields from Dagger providers. The constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value. It hands each
 * value to a matching static setter, which writes it straight into the fragment's field. Because
 * those setters assign fields directly, the fields in HomeFragment must not be private, and this
 * class must stay in the same package.
 */
package com.selvatix.hotel.fragments.home;

import com.selvatix.hotel.apiViewModel.BookingViewModel;
import com.selvatix.hotel.apiViewModel.ReviewViewModel;
import com.selvatix.hotel.apiViewModel.RewardViewModel;
import com.selvatix.hotel.apiViewModel.UsersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so none of them is queried until injectMembers runs.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<BookingViewModel> bookingViewModelProvider;

  private final Provider<ReviewViewModel> reviewViewModelProvider;

  private final Provider<UsersViewModel> usersViewModelProvider;

  private final Provider<RewardViewModel> rewardViewModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider,
      Provider<BookingViewModel> bookingViewModelProvider,
      Provider<ReviewViewModel> reviewViewModelProvider,
      Provider<UsersViewModel> usersViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.reviewViewModelProvider = reviewViewModelProvider;
    this.usersViewModelProvider = usersViewModelProvider;
    this.rewardViewModelProvider = rewardViewModelProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the fields are
   * declared.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> viewModelProvider,
      Provider<BookingViewModel> bookingViewModelProvider,
      Provider<ReviewViewModel> reviewViewModelProvider,
      Provider<UsersViewModel> usersViewModelProvider,
      Provider<RewardViewModel> rewardViewModelProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, bookingViewModelProvider, reviewViewModelProvider, usersViewModelProvider, rewardViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is queried once per call, in this fixed order, and its result is assigned with
    // no null check. Calling injectMembers again replaces all five fields with whatever the
    // providers return at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectReviewViewModel(instance, reviewViewModelProvider.get());
    injectUsersViewModel(instance, usersViewModelProvider.get());
    injectRewardViewModel(instance, rewardViewModelProvider.get());
  }

  /**
   * Can set just this one field on its own; the other four inject methods follow the same pattern.
   */
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBookingViewModel(HomeFragment instance,
      BookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectReviewViewModel(HomeFragment instance,
      ReviewViewModel reviewViewModel) {
    instance.reviewViewModel = reviewViewModel;
  }

  public static void injectUsersViewModel(HomeFragment instance, UsersViewModel usersViewModel) {
    instance.usersViewModel = usersViewModel;
  }

  public static void injectRewardViewModel(HomeFragment instance,
      RewardViewModel rewardViewModel) {
    instance.rewardViewModel = rewardViewModel;
  }
}
