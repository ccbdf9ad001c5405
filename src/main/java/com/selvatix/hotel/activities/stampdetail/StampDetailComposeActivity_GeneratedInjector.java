/*
 * Declares the hook a component calls to inject a StampDetailComposeActivity's fields.
 */
package com.selvatix.hotel.activities.stampdetail;

public interface StampDetailComposeActivity_GeneratedInjector {
  void injectStampDetailComposeActivity(StampDetailComposeActivity stampDetailComposeActivity);
}
