/*
 * Declares the single injection entry point that accepts a HomeFragment to fill in.
 */
package com.selvatix.hotel.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
