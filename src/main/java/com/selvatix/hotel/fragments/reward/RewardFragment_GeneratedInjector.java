/*
 * Declares the single method a component calls to inject a RewardFragment's members.
 */
package com.selvatix.hotel.fragments.reward;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment fragment);
}
