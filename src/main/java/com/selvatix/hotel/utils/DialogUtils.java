package com.selvatix.hotel.utils;

import android.app.Dialog;
import android.content.Context;

import com.selvatix.hotel.R;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;

/**
 * The old screens' shared popups, drawn with Dialag.
 */
public class DialogUtils {
    /** The session has expired: one button, which closes the popup and runs onLogin (to sign in again). */
    public static void showExpiredDialog(Context context, Runnable onLogin) {
        Dialag.getInstance().show(context, false, false, false, null, context.getString(R.string.sessions_expired),
                context.getString(R.string.ok), null, null, Dialag.BTN_LEFT, onOk(onLogin));
    }

    /** The chosen payment method does not take the coupon. */
    public static void popupNoticeCoupon(Context context) {
        Dialag.getInstance().show(context, false, true, true, null, context.getString(R.string.cannot_apply_coupon),
                context.getString(R.string.ok), null, null, Dialag.BTN_LEFT, onOk(() -> { }));
    }

    private static CallbackDialag onOk(Runnable onOk) {
        return new CallbackDialag() {
            @Override
            public void button1() {
                onOk.run();
            }

            @Override
            public void button2() {
            }

            @Override
            public void button3(Dialog dialog) {
            }
        };
    }
}
