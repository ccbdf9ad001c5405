/*
 * Declares the hook that supplies an AccountFragment's injected members.
 */
package com.selvatix.hotel.fragments.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
