/*
 * Callback with one method that receives a code string as otpCode.
 */
package com.selvatix.hotel.dialog;

public interface CallbackVerify {
    void onVerify(String otpCode);
}
