package com.selvatix.hotel.activities.twondsplash;

/**
 * Injection entry point for {@link TwoNdSplashActivity}.
 */
public interface TwoNdSplashActivity_GeneratedInjector {
  /**
   * Sets the injected members of the given activity from the implementing component.
   */
  void injectTwoNdSplashActivity(TwoNdSplashActivity twoNdSplashActivity);
}
