/*
 * Callbacks for Dialag's three buttons; button3 gets the dialog because Dialag leaves it open.
 */
package com.selvatix.hotel.dialog;

import android.app.Dialog;

public interface CallbackDialag {
    void button1();
    void button2();
    void button3(Dialog dialog);
}
