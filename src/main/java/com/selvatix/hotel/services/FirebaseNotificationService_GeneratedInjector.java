package com.selvatix.hotel.services;

/**
 * Declares the one call through which the service component fills FirebaseNotificationService's
 * injected fields.
 */
public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
