/*
 * Creates EditReviewViewModel objects that need no dependencies. create() always returns one
 * shared factory, and each get() call builds a new view model through newInstance().
 */
package com.selvatix.hotel.feature.reviews.reviewlist.editreview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditReviewViewModel_Factory implements Factory<EditReviewViewModel> {
  @Override
  public EditReviewViewModel get() {
    return newInstance();
  }

  public static EditReviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditReviewViewModel newInstance() {
    return new EditReviewViewModel();
  }

  // The holder class is initialized on first use of INSTANCE, so the shared factory is made lazily
  // and only once.
  private static final class InstanceHolder {
    private static final EditReviewViewModel_Factory INSTANCE = new EditReviewViewModel_Factory();
  }
}
