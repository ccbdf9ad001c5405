/*
 * Fills an AccountFragment's viewModel field with a value from the held provider, either through
 * injectMembers or directly through the static injectViewModel.
 */
package com.selvatix.hotel.fragments.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountViewModel> viewModelProvider;

  public AccountFragment_MembersInjector(Provider<AccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountViewModel> viewModelProvider) {
    return new AccountFragment_MembersInjector(viewModelProvider);}

  @Override
  public void injectMembers(AccountFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AccountFragment instance, AccountViewModel viewModel) {
    // Writes the field directly, so AccountFragment's viewModel must stay visible within this
    // package; each injectMembers call requests exactly one value from the provider.
    instance.viewModel = viewModel;
  }
}
