/*
 * Declares the one method through which a component injects a PrivacyPolicyActivity.
 */
package com.selvatix.hotel.activities.privacypolicy;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity activity);
}
