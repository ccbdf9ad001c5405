/*
 * Declares the one method a Dagger component uses to inject a ReferralActivity.
 */
package com.selvatix.hotel.activities.referralpage;

public interface ReferralActivity_GeneratedInjector {
  void injectReferralActivity(ReferralActivity referralActivity);
}
