/*
 * Declares the single injection entry point that accepts a ChooseAreaActivity to fill in.
 */
package com.selvatix.hotel.feature.choosearea;

public interface ChooseAreaActivity_GeneratedInjector {
  void injectChooseAreaActivity(ChooseAreaActivity chooseAreaActivity);
}
