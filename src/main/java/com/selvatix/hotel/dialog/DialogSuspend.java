/*
 * Shows a one-button notice through the shared Dialag helper, with no title and the
 * suspended-hotel message, and wires its button to CLOSE.
 */
package com.selvatix.hotel.dialog;

import android.content.Context;

import com.selvatix.hotel.R;

/**
 * The notice shown for a suspended hotel, which takes no bookings: one button that closes it.
 */
public class DialogSuspend {
    private static DialogSuspend instance;

    public static DialogSuspend getInstance() {
        if (instance == null) {
            instance = new DialogSuspend();
        }
        return instance;
    }

    public void show(Context context) {
        Dialag.getInstance().show(context, true, true, true, null, context.getString(R.string.legacy_hotel_suspended),
                context.getString(R.string.ok), null, null, Dialag.BTN_LEFT, CLOSE);
    }

    /**
     * Only button3 acts, and it dismisses the dialog it is handed. DialogStamp reuses this
     * callback for its own single button.
     */
    static final CallbackDialag CLOSE = new CallbackDialag() {
        @Override
        public void button1() {
        }

        @Override
        public void button2() {
        }

        @Override
        public void button3(android.app.Dialog dialog) {
            dialog.dismiss();
        }
    };
}
