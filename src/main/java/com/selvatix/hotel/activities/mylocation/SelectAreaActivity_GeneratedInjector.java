package com.selvatix.hotel.activities.mylocation;

/**
 * Declares one hook that fills a SelectAreaActivity's injected fields.
 */
public interface SelectAreaActivity_GeneratedInjector {
  void injectSelectAreaActivity(SelectAreaActivity selectAreaActivity);
}
