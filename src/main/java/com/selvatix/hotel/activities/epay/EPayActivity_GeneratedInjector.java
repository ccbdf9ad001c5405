/*
 * Declares one method that injects dependencies into an EPayActivity instance.
 */
package com.selvatix.hotel.activities.epay;

public interface EPayActivity_GeneratedInjector {
  void injectEPayActivity(EPayActivity ePayActivity);
}
