/*
 * Supplies a HeaderFilterViewModel from the ReviewModule instance given at construction, calling
 * its no-argument provideHeaderFilterViewModel on every get.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideHeaderFilterViewModelFactory implements Factory<HeaderFilterViewModel> {
  /**
   * All view-model creation here is delegated to this module. A null module surfaces as an
   * exception at get time, not at create.
   */
  private final ReviewModule module;

  public ReviewModule_ProvideHeaderFilterViewModelFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public HeaderFilterViewModel get() {
    return provideHeaderFilterViewModel(module);
  }

  public static ReviewModule_ProvideHeaderFilterViewModelFactory create(ReviewModule module) {
    return new ReviewModule_ProvideHeaderFilterViewModelFactory(module);
  }

  public static HeaderFilterViewModel provideHeaderFilterViewModel(ReviewModule instance) {
    // A null return is rejected with a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderFilterViewModel());
  }
}
