/*
 * Declares one method that takes an AboutUsActivity to inject into and returns nothing.
 */
package com.selvatix.hotel.activities.aboutus;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
