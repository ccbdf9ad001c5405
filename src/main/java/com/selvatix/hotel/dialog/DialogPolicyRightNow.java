/*
 * Shows a policy note that includes a number of hours, built from a string resource. It closes on
 * a background tap or the close icon, and show returns early for a null, non-Activity or finishing
 * context.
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
import android.widget.TextView;

import com.selvatix.hotel.R;

public class DialogPolicyRightNow {
    /**
     * Lazily created, unsynchronized singleton that holds no state between show calls.
     */
    private static DialogPolicyRightNow Instance;

    public static DialogPolicyRightNow getInstance() {
        if (Instance == null) {
            Instance = new DialogPolicyRightNow();
        }
        return Instance;
    }

    public void show(Context context, int hours) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context,
                    R.style.dialog_full_transparent_background);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_policy_right_now);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
            }

            // Converted to text before formatting, so the resource placeholder receives a string;
            // for example, 3 becomes "3".
            String hrs = String.valueOf(hours);

            TextView tvContentPolicy = dialog.findViewById(R.id.tvContentPolicy);
            String content = context.getResources().getString(R.string.msg_policy_right_now, hrs);
            tvContentPolicy.setText(content);

            // The container and the close icon both only dismiss.
            View container = dialog.findViewById(R.id.containerPolicy);
            container.setOnClickListener(view -> dialog.dismiss());

            View imgClose = dialog.findViewById(R.id.imgClose);
            imgClose.setOnClickListener(v -> dialog.dismiss());
        }
    }
}
