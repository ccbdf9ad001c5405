/*
 * Declares the hook that fills a ProfileActivity's injected fields.
 */
package com.selvatix.hotel.activities.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
