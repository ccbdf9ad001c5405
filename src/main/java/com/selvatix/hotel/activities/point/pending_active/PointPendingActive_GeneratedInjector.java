/*
 * Declares the one method through which a PointPendingActive is handed over to have its fields
 * injected.
 */
package com.selvatix.hotel.activities.point.pending_active;

public interface PointPendingActive_GeneratedInjector {
  void injectPointPendingActive(PointPendingActive pointPendingActive);
}
