/*
 * Declares the one method through which a PendingPointFragment is handed over to have its fields
 * injected.
 */
package com.selvatix.hotel.activities.point.pending_active;

public interface PendingPointFragment_GeneratedInjector {
  void injectPendingPointFragment(PendingPointFragment pendingPointFragment);
}
