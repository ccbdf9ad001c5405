/*
 * Shows a title and message over an overlay and chooses buttons by comparing a result type with
 * Result.Error and Result.OK. An Error type hides the single OK button and shows the error button
 * row; any other type shows only the OK button. Button actions go to the caller's
 * CallbackDialogMessage, and tapping the outer container dismisses the dialog.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.enums.Result;

/**
 * Dialog display message with overlay background
 */
public class DialogMessage {
    /**
     * Lazily created, unsynchronized singleton that holds no state between show calls.
     */
    private static DialogMessage Instance;

    public interface CallbackDialogMessage {
        void handleButtonNo();

        void handleButtonOK();
    }

    public static DialogMessage getInstance() {
        if (Instance == null) {
            Instance = new DialogMessage();
        }
        return Instance;
    }

    public void show(Context context, String title, String message, int type, CallbackDialogMessage callbackDialogMessage) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context,
                    R.style.dialog_full_transparent_background);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_message);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
            }

            LinearLayout layoutButtonError = dialog.findViewById(R.id.layoutButtonError);

            View containerMessage = dialog.findViewById(R.id.containerMessage);
            containerMessage.setOnClickListener(view -> dialog.dismiss());

            TextView btnOK = dialog.findViewById(R.id.btnOK);
            // Visibility is set after show, so the dialog opens with the layout's defaults and
            // switches at once.
            if (type == Result.Error.getType()) {
                btnOK.setVisibility(View.GONE);
                layoutButtonError.setVisibility(View.VISIBLE);
            } else {
                btnOK.setVisibility(View.VISIBLE);
                layoutButtonError.setVisibility(View.GONE);
            }
            // For an OK type the callback runs and then the dialog dismisses. For an Error type
            // the callback runs and the dialog stays open. Any other type only dismisses, with no
            // callback.
            btnOK.setOnClickListener(view -> {
                if (type == Result.OK.getType() || type == Result.Error.getType()) {
                    if (type != Result.OK.getType()) {
                        callbackDialogMessage.handleButtonOK();
                    } else {
                        callbackDialogMessage.handleButtonOK();
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            });

            View btnNo = dialog.findViewById(R.id.btnNo);
            // Does not dismiss, and the callback gets no reference to the dialog.
            btnNo.setOnClickListener(view -> callbackDialogMessage.handleButtonNo());

            View btnInputAgain = dialog.findViewById(R.id.btnInputAgain);
            // Closes without notifying the callback.
            btnInputAgain.setOnClickListener(view -> dialog.dismiss());

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(title);

            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(message);
        }
    }
}
