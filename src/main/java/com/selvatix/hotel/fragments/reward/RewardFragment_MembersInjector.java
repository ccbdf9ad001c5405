/*
 * Fills a RewardFragment's viewModel field from a provider. injectMembers asks the provider for a
 * RewardViewModel on every call and passes it to the static injectViewModel, which does the
 * assignment.
 */
package com.selvatix.hotel.fragments.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<RewardViewModel> viewModelProvider;

  public RewardFragment_MembersInjector(Provider<RewardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<RewardViewModel> viewModelProvider) {
    return new RewardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RewardFragment instance, RewardViewModel viewModel) {
    // This is a plain field write, so viewModel cannot be private and must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
