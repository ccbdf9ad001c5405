/*
 * An interface with one method, which takes an App instance to inject.
 */
package com.selvatix.hotel;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
