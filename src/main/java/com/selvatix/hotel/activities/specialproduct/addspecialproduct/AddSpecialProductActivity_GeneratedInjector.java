/*
 * Contract through which a component fills an AddSpecialProductActivity's injected fields.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct;

public interface AddSpecialProductActivity_GeneratedInjector {
  void injectAddSpecialProductActivity(AddSpecialProductActivity addSpecialProductActivity);
}
