/*
 * Contract through which Dagger injects dependencies into an existing ReviewActivity.
 */
package com.selvatix.hotel.feature.reviews;

public interface ReviewActivity_GeneratedInjector {
  void injectReviewActivity(ReviewActivity reviewActivity);
}
