/*
 * Declares the one method a Dagger component uses to inject a RecentBookingActivity.
 */
package com.selvatix.hotel.activities.recentbooking;

public interface RecentBookingActivity_GeneratedInjector {
  void injectRecentBookingActivity(RecentBookingActivity recentBookingActivity);
}
