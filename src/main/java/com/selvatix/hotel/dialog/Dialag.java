/*
 * Builds and shows a message popup with an optional logo, title, body text and up to three
 * buttons, and reports taps through a CallbackDialag. show does nothing unless the context is a
 * running Activity. Any exception while building the views appears as a long Toast. The left and
 * middle buttons call their callback and then dismiss; the right button passes the dialog to the
 * callback and leaves it open.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selvatix.hotel.R;

public class Dialag {
    /**
     * Values for selectedPos in show; each highlights the matching button, and any other value
     * highlights none.
     */
    public final static int BTN_LEFT = 1;
    public final static int BTN_MIDDLE = 2;
    public final static int BTN_RIGHT = 3;
    /**
     * Dialag has no instance fields, so one shared instance can serve any Activity.
     */
    private static Dialag Instance;

    public static Dialag getInstance() {
        if (Instance == null) {
            Instance = new Dialag();
        }
        return Instance;
    }


    public void show(Context context, boolean logo, boolean cancel, boolean cancelable,
                     String title,
                     CharSequence text,
                     String textBtnLeft,
                     String textBtnMid,
                     String textBtnRight,
                     int selectedPos,
                     CallbackDialag callbackDialag) {
        if (context == null) return;
        try {
            // A dialog needs a live Activity window, so a finishing Activity or any other kind of
            // context returns before a dialog is created.
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }

            final Dialog dialog = new Dialog(context, R.style.myDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.item_dialog_popup);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.setCancelable(cancelable);
                // The window fills the screen so the outer layout can catch taps around the popup.
                // The dialog is shown before its views are filled in. If the window is null, the
                // dialog is never shown, although its views are still set up.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
            }
            TextView alertTitle = dialog.findViewById(R.id.popup_title);
            TextView alertText = dialog.findViewById(R.id.popup_text);
            TextView btnLeft = dialog.findViewById(R.id.popup_btn1);
            TextView btnMid = dialog.findViewById(R.id.popup_btn2);
            TextView btnRight = dialog.findViewById(R.id.popup_btn3);
            ImageView imageViewLogo = dialog.findViewById(R.id.imageView_logo);
            RelativeLayout relativePopup = dialog.findViewById(R.id.dialog_popup);
            View viewSpace2 = dialog.findViewById(R.id.view_space_btn2);
            View viewSpace3 = dialog.findViewById(R.id.view_space_btn3);

            // A tap on the outer layout closes the dialog only when cancel is true; cancelable
            // separately controls the back key.
            relativePopup.setOnClickListener(view -> {
                if (cancel) dialog.dismiss();
            });

            if (logo) {
                imageViewLogo.setVisibility(View.VISIBLE);
            }
            if (title == null) {
                alertTitle.setVisibility(View.GONE);
            } else {
                alertTitle.setText(title);
            }

            if (text != null) {
                alertText.setText(text);
                alertText.setHighlightColor(Color.TRANSPARENT);
                // LinkMovementMethod makes link spans in the text tappable, and the transparent
                // highlight hides the tap colour.
                alertText.setMovementMethod(LinkMovementMethod.getInstance());
                // TextView links are clickable by default, so in that case any tap on the body
                // text also closes the dialog.
                if (alertText.getLinksClickable()) {
                    alertText.setOnClickListener(view -> dialog.dismiss());
                }
            }

            // A null label hides its button. The middle and right buttons also hide their spacer
            // views; the left button has no spacer.
            if (textBtnLeft == null) {
                btnLeft.setVisibility(View.GONE);
            } else {
                btnLeft.setText(textBtnLeft);
            }

            if (textBtnMid == null) {
                viewSpace2.setVisibility(View.GONE);
                btnMid.setVisibility(View.GONE);
            } else {
                btnMid.setText(textBtnMid);
            }

            if (textBtnRight == null) {
                viewSpace3.setVisibility(View.GONE);
                btnRight.setVisibility(View.GONE);
            } else {
                btnRight.setText(textBtnRight);
            }

            switch (selectedPos) {
                case BTN_LEFT:
                    btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.org));
                    break;
                case BTN_MIDDLE:
                    btnMid.setBackgroundColor(ContextCompat.getColor(context, R.color.org));
                    break;
                case BTN_RIGHT:
                    btnRight.setBackgroundColor(ContextCompat.getColor(context, R.color.org));
                    break;
                default:
                    break;
            }

            btnLeft.setOnClickListener(v -> {
                callbackDialag.button1();
                dialog.dismiss();
            });
            btnMid.setOnClickListener(v -> {
                callbackDialag.button2();
                dialog.dismiss();
            });
            // These listeners run after show has returned, so exceptions thrown from the callbacks
            // fall outside this try. button3 must dismiss the dialog itself if it should close.
            btnRight.setOnClickListener(v -> callbackDialag.button3(dialog));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
