package com.selvatix.hotel.activities.notification;

/**
 * Declares one hook that fills a NotificationActivity's injected fields.
 */
public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
