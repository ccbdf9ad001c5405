/*
 * Declares one void method that receives a NotificationDetailActivity to inject.
 */
package com.selvatix.hotel.activities.notificationdetail;

public interface NotificationDetailActivity_GeneratedInjector {
  void injectNotificationDetailActivity(NotificationDetailActivity notificationDetailActivity);
}
