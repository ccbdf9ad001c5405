/*
 * Declares one method that injects dependencies into a DeleteAccountActivity instance.
 */
package com.selvatix.hotel.activities.deleteaccount;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
