/*
 * Declares the one method a Dagger component uses to inject a ReferralDetailsActivity.
 */
package com.selvatix.hotel.activities.referralpage;

public interface ReferralDetailsActivity_GeneratedInjector {
  void injectReferralDetailsActivity(ReferralDetailsActivity referralDetailsActivity);
}
