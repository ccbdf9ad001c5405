/*
 * Declares the single method through which a MyFavoriteActivity receives its injected members.
 */
package com.selvatix.hotel.activities.myfavorite;

public interface MyFavoriteActivity_GeneratedInjector {
  void injectMyFavoriteActivity(MyFavoriteActivity myFavoriteActivity);
}
