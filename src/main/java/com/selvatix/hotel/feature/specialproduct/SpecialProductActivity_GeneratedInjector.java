/*
 * Declares the hook through which Dagger injects a SpecialProductActivity.
 */
package com.selvatix.hotel.feature.specialproduct;

public interface SpecialProductActivity_GeneratedInjector {
  void injectSpecialProductActivity(SpecialProductActivity specialProductActivity);
}
