/*
 * Contract through which a component fills a SplashActivity's injected fields.
 */
package com.selvatix.hotel.activities.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
