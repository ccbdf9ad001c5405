/*
 * Declares the single method through which a VerifyAccountActivity receives its injected fields.
 */
package com.selvatix.hotel.activities.signup;

public interface VerifyAccountActivity_GeneratedInjector {
  void injectVerifyAccountActivity(VerifyAccountActivity verifyAccountActivity);
}
