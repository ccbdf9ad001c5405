// Stand-in for the ZaloPay SDK, which no registry serves: why a payment could not be made.
package vn.zalopay.sdk;

public enum ZaloPayError {
    PAYMENT_APP_NOT_FOUND
}
