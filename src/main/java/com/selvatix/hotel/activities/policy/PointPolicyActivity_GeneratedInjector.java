/*
 * Declares the one method through which a component injects a PointPolicyActivity.
 */
package com.selvatix.hotel.activities.policy;

public interface PointPolicyActivity_GeneratedInjector {
  void injectPointPolicyActivity(PointPolicyActivity activity);
}
