package com.selvatix.hotel.services;

/**
 * Entry point through which the component fills FirebaseNotificationService's injected fields.
 */
public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
