/*
 * Declares the single hook through which a PaymentWayActivity receives its injected members.
 */
package com.selvatix.hotel.activities.paymentway;

public interface PaymentWayActivity_GeneratedInjector {
  void injectPaymentWayActivity(PaymentWayActivity paymentWayActivity);
}
