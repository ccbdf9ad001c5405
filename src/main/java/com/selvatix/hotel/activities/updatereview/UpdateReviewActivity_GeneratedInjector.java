package com.selvatix.hotel.activities.updatereview;

/**
 * Injection entry point for {@link UpdateReviewActivity}.
 */
public interface UpdateReviewActivity_GeneratedInjector {
  /**
   * Sets the injected members of the given activity from the implementing component.
   */
  void injectUpdateReviewActivity(UpdateReviewActivity updateReviewActivity);
}
