/*
 * Declares the hook a component calls to inject a StampDetailActivity's fields.
 */
package com.selvatix.hotel.activities.stampdetail;

public interface StampDetailActivity_GeneratedInjector {
  void injectStampDetailActivity(StampDetailActivity stampDetailActivity);
}
