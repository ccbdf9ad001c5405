/*
 * Declares one method that fills an AgodaNearbyActivity's injected fields.
 */
package com.selvatix.hotel.activities.agodanearby;

public interface AgodaNearbyActivity_GeneratedInjector {
  void injectAgodaNearbyActivity(AgodaNearbyActivity agodaNearbyActivity);
}
