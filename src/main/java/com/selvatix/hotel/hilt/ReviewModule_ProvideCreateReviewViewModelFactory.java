/*
 * Supplies a CreateReviewViewModel by calling provideCreateReviewViewModel on the ReviewModule
 * instance passed in at construction. The module method takes no arguments, so that module
 * reference is the only state.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideCreateReviewViewModelFactory implements Factory<CreateReviewViewModel> {
  /**
   * This is a module instance, not a static singleton, so create needs one. A null module fails
   * only when get runs.
   */
  private final ReviewModule module;

  public ReviewModule_ProvideCreateReviewViewModelFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public CreateReviewViewModel get() {
    return provideCreateReviewViewModel(module);
  }

  public static ReviewModule_ProvideCreateReviewViewModelFactory create(ReviewModule module) {
    return new ReviewModule_ProvideCreateReviewViewModelFactory(module);
  }

  public static CreateReviewViewModel provideCreateReviewViewModel(ReviewModule instance) {
    // A null view model from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateReviewViewModel());
  }
}
