/*
 * Declares the method a Dagger component implements to inject MyRatingActivity.
 */
package com.selvatix.hotel.activities.rating.myrating;

public interface MyRatingActivity_GeneratedInjector {
  void injectMyRatingActivity(MyRatingActivity ratingActivity);
}
