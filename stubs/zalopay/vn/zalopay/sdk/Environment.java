// Stand-in for the ZaloPay SDK, which no registry serves: which ZaloPay service an app talks to.
package vn.zalopay.sdk;

public enum Environment {
    PRODUCTION,
    SANDBOX
}
