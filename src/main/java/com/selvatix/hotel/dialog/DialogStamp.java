package com.selvatix.hotel.dialog;

import android.content.Context;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.UserStampForm;

/**
 * The user's stamps at a hotel: how many are collected out of the number that earns a reward.
 */
public class DialogStamp {
    private static DialogStamp instance;

    public static DialogStamp getInstance() {
        if (instance == null) {
            instance = new DialogStamp();
        }
        return instance;
    }

    public void show(Context context, UserStampForm form) {
        Dialag.getInstance().show(context, true, true, true, context.getString(R.string.stamp),
                context.getString(R.string.collected_stamp, form.getNumStampActive(), form.getNumToRedeem()),
                context.getString(R.string.ok), null, null, Dialag.BTN_LEFT, DialogSuspend.CLOSE);
    }
}
