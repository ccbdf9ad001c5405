/*
 * Declares the single hook a component calls to fill a StampActivity's injected fields.
 */
package com.selvatix.hotel.activities.stamp;

public interface StampActivity_GeneratedInjector {
  void injectStampActivity(StampActivity stampActivity);
}
