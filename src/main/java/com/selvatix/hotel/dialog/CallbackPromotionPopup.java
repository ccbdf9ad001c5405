/*
 * Callback with a single no-argument method for one popup action.
 */
package com.selvatix.hotel.dialog;

public interface CallbackPromotionPopup {
    void btnClickView();
}
