/*
 * Declares one method that takes a WebviewDefaultActivity to inject into and returns nothing.
 */
package com.selvatix.hotel.activities;

public interface WebviewDefaultActivity_GeneratedInjector {
  void injectWebviewDefaultActivity(WebviewDefaultActivity webviewDefaultActivity);
}
