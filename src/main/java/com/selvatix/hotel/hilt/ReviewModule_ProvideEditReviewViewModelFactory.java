/*
 * Supplies an EditReviewViewModel by delegating to provideEditReviewViewModel on the ReviewModule
 * held in the field. The factory has no other dependencies, and each get asks the module again.
 */
package com.selvatix.hotel.hilt;

import com.selvatix.hotel.feature.reviews.reviewlist.editreview.EditReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideEditReviewViewModelFactory implements Factory<EditReviewViewModel> {
  /**
   * Required module instance. With null, construction still succeeds, but get then throws.
   */
  private final ReviewModule module;

  public ReviewModule_ProvideEditReviewViewModelFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public EditReviewViewModel get() {
    return provideEditReviewViewModel(module);
  }

  public static ReviewModule_ProvideEditReviewViewModelFactory create(ReviewModule module) {
    return new ReviewModule_ProvideEditReviewViewModelFactory(module);
  }

  public static EditReviewViewModel provideEditReviewViewModel(ReviewModule instance) {
    // This throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditReviewViewModel());
  }
}
