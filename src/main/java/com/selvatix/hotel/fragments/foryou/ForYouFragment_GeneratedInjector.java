/*
 * Declares the hook that supplies a ForYouFragment's injected members.
 */
package com.selvatix.hotel.fragments.foryou;

public interface ForYouFragment_GeneratedInjector {
  void injectForYouFragment(ForYouFragment forYouFragment);
}
