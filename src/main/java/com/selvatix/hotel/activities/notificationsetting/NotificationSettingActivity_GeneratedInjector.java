/*
 * Declares the single hook through which a NotificationSettingActivity receives its injected
 * members.
 */
package com.selvatix.hotel.activities.notificationsetting;

public interface NotificationSettingActivity_GeneratedInjector {
  void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
