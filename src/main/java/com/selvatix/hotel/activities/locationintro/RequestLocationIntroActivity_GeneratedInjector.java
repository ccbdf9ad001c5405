/*
 * Declares one method a component uses to inject RequestLocationIntroActivity's dependencies.
 */
package com.selvatix.hotel.activities.locationintro;

public interface RequestLocationIntroActivity_GeneratedInjector {
  void injectRequestLocationIntroActivity(RequestLocationIntroActivity requestLocationIntroActivity);
}
