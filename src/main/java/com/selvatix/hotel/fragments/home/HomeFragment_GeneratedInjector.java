/*
 * Declares the Dagger component hook that injects a HomeFragment's fields.
 */
package com.selvatix.hotel.fragments.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
