/*
 * Sets the fragment's viewModel field from a provider. injectMembers asks the provider for a view
 * model and passes it to the static injectViewModel, which callers can also use directly with an
 * instance they already hold.
 */
package com.selvatix.hotel.fragments.invitefriend.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendHistoryFragment_MembersInjector implements MembersInjector<InviteFriendHistoryFragment> {
  private final Provider<InviteFriendHistoryViewModel> viewModelProvider;

  public InviteFriendHistoryFragment_MembersInjector(
      Provider<InviteFriendHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InviteFriendHistoryFragment> create(
      Provider<InviteFriendHistoryViewModel> viewModelProvider) {
    return new InviteFriendHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InviteFriendHistoryFragment instance) {
    // get() runs on every injection, so the binding's scope decides whether fragments share one
    // view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InviteFriendHistoryFragment instance,
      InviteFriendHistoryViewModel viewModel) {
    // This writes the field directly, so viewModel cannot be private.
    instance.viewModel = viewModel;
  }
}
