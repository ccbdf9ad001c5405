/*
 * Gives FirebaseNotificationService its Hilt component and field injection. onCreate injects
 * before calling the framework's onCreate, so the subclass's fields are set once its
 * super.onCreate() call returns. The component manager is created lazily under double-checked
 * locking on a volatile field.
 */
package com.selvatix.hotel.services;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base for FirebaseNotificationService: injects it through the service
 * component in onCreate.
 */
public abstract class Hilt_FirebaseNotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseNotificationService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a later inject() does nothing even if this
      // first call threw.
      injected = true;
      ((FirebaseNotificationService_GeneratedInjector) this.generatedComponent()).injectFirebaseNotificationService(UnsafeCasts.<FirebaseNotificationService>unsafeCast(this));
    }
  }
}
