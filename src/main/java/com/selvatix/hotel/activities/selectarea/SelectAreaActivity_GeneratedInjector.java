/*
 * Declares the one method through which the area activity is injected.
 */
package com.selvatix.hotel.activities.selectarea;

public interface SelectAreaActivity_GeneratedInjector {
  void injectSelectAreaActivity(SelectAreaActivity selectAreaActivity);
}
