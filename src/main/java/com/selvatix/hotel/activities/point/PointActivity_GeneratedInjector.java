/*
 * Declares the one method through which a PointActivity is handed over to have its fields
 * injected.
 */
package com.selvatix.hotel.activities.point;

public interface PointActivity_GeneratedInjector {
  void injectPointActivity(PointActivity pointActivity);
}
