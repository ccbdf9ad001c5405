// Stand-in for the ZaloPay SDK, which no registry serves: how a payment's outcome comes back.
package vn.zalopay.sdk.listeners;

import vn.zalopay.sdk.ZaloPayError;

public interface PayOrderListener {
    void onPaymentSucceeded(String transactionId, String transToken, String appTransId);

    void onPaymentCanceled(String transToken, String appTransId);

    void onPaymentError(ZaloPayError error, String transToken, String appTransId);
}
