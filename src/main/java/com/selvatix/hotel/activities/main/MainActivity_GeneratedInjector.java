/*
 * Declares one method a component uses to inject MainActivity's dependencies.
 */
package com.selvatix.hotel.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
