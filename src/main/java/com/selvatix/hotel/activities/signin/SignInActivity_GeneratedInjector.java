/*
 * Declares the single method through which a SignInActivity receives its injected fields.
 */
package com.selvatix.hotel.activities.signin;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
