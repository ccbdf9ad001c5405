/*
 * Declares the hook that fills a QAActivity's injected fields.
 */
package com.selvatix.hotel.activities.qa;

public interface QAActivity_GeneratedInjector {
  void injectQAActivity(QAActivity qAActivity);
}
