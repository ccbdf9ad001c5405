/*
 * Fills a ForYouFragment's viewModel field with a ForYouViewModel from the held provider, via
 * injectMembers or the static injectViewModel.
 */
package com.selvatix.hotel.fragments.foryou;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForYouFragment_MembersInjector implements MembersInjector<ForYouFragment> {
  private final Provider<ForYouViewModel> viewModelProvider;

  public ForYouFragment_MembersInjector(Provider<ForYouViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForYouFragment> create(
      Provider<ForYouViewModel> viewModelProvider) {
    return new ForYouFragment_MembersInjector(viewModelProvider);}

  @Override
  public void injectMembers(ForYouFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ForYouFragment instance, ForYouViewModel viewModel) {
    // This is a direct field write, so ForYouFragment's viewModel must stay reachable from this
    // package; one provider value is requested per injectMembers call.
    instance.viewModel = viewModel;
  }
}
