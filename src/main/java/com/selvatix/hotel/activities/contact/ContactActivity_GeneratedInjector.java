/*
 * Declares the method a component calls to inject a ContactActivity.
 */
package com.selvatix.hotel.activities.contact;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
