/*
 * Contract through which a component fills this package's SpecialProductActivity fields.
 */
package com.selvatix.hotel.activities.specialproduct.specialproductold;

public interface SpecialProductActivity_GeneratedInjector {
  void injectSpecialProductActivity(SpecialProductActivity specialProductActivity);
}
