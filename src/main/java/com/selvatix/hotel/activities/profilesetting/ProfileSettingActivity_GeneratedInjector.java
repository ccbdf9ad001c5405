/*
 * Declares the hook that fills a ProfileSettingActivity's injected fields.
 */
package com.selvatix.hotel.activities.profilesetting;

public interface ProfileSettingActivity_GeneratedInjector {
  void injectProfileSettingActivity(ProfileSettingActivity profileSettingActivity);
}
