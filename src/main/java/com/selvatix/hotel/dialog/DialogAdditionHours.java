/*
 * Shows a full-screen, centred popup about free extra hours, with text built from a string
 * resource and an OK button that closes it. The class has no instance fields, so getInstance
 * returns a shared object with no state.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public class DialogAdditionHours {
    private static DialogAdditionHours Instance;

    public static DialogAdditionHours getInstance() {
        if (Instance == null) {
            Instance = new DialogAdditionHours();
        }
        return Instance;
    }

    public void show(Context context, int freeHours, int hours) {
        // A null context also fails instanceof, so nothing is shown unless the context is a
        // running Activity.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;

        final Dialog dialog = new Dialog(context, R.style.dialog_full_transparent_background);
        dialog.setOwnerActivity((Activity) context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.legacy_dialog_addition_hours);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // If the window is null, the dialog is never shown, although the text and button are
            // still set up.
            dialog.show();
        }
        TextViewRegular tvAdditionHours = (TextViewRegular) dialog.findViewById(R.id.tvContentGift);
        // freeHours and hours fill the resource's format arguments in that order.
        tvAdditionHours.setText(context.getResources().getString(R.string.txt_6_3_1_free_addition_hour_booking_description, freeHours, hours));
        TextViewRegular btnOk = (TextViewRegular) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(v -> dialog.dismiss());
    }
}
