/*
 * Declares the one method through which the province activity is injected.
 */
package com.selvatix.hotel.activities.selectprovince;

public interface SelectProvinceActivity_GeneratedInjector {
  void injectSelectProvinceActivity(SelectProvinceActivity selectProvinceActivity);
}
