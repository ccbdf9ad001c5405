/*
 * Contract through which a component fills a SpecialProductActivity's injected fields.
 */
package com.selvatix.hotel.activities.specialproduct;

public interface SpecialProductActivity_GeneratedInjector {
  void injectSpecialProductActivity(SpecialProductActivity specialProductActivity);
}
