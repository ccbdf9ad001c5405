/*
 * Declares the method a Dagger component implements to inject RatingActivity.
 */
package com.selvatix.hotel.activities.rating;

public interface RatingActivity_GeneratedInjector {
  void injectRatingActivity(RatingActivity ratingActivity);
}
