/*
 * Sets the one injected field of a PendingPointFragment. injectMembers asks the stored provider
 * for a PendingPointViewModel and passes it to injectViewModel.
 */
package com.selvatix.hotel.activities.point.pending_active;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingPointFragment_MembersInjector implements MembersInjector<PendingPointFragment> {
  private final Provider<PendingPointViewModel> viewModelProvider;

  public PendingPointFragment_MembersInjector(
      Provider<PendingPointViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PendingPointFragment> create(
      Provider<PendingPointViewModel> viewModelProvider) {
    return new PendingPointFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingPointFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain assignment with no null check. Calling it again replaces the fragment's earlier view
   * model.
   */
  public static void injectViewModel(PendingPointFragment instance,
      PendingPointViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
