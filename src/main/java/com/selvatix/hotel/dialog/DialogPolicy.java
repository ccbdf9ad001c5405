/*
 * Shows a policy dialog with overnight and check-in hour ranges formatted into string resources.
 * The dialog closes on a background tap or the close icon, and show returns early for a null,
 * non-Activity or finishing context.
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

public class DialogPolicy {
    /**
     * Lazily created, unsynchronized singleton that holds no state between show calls.
     */
    private static DialogPolicy Instance;

    public static DialogPolicy getInstance() {
        if (Instance == null) {
            Instance = new DialogPolicy();
        }
        return Instance;
    }

    public void show(Context context, int overnightStart, int overnightEnd, int checkinStart, int checkinEnd) {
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
            dialog.setContentView(R.layout.dialog_policy);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
            }

            View container = dialog.findViewById(R.id.containerPolicy);
            container.setOnClickListener(view -> dialog.dismiss());

            TextView tvOvernightTime = dialog.findViewById(R.id.tvOvernightTime);
            // The ints are passed as format arguments, so the resource's placeholders must accept
            // integers. For example, 22 and 12 fill the overnight template's start and end.
            String strOvernight = context.getResources().getString(R.string.txt_policy_overnight, overnightStart, overnightEnd);
            tvOvernightTime.setText(strOvernight);

            TextView tvCheckinTime = dialog.findViewById(R.id.tvCheckinTime);
            // Check-in start and end fill the second template the same way.
            String strCheckin = context.getResources().getString(R.string.txt_policy_check_in_time, checkinStart, checkinEnd);
            tvCheckinTime.setText(strCheckin);

            View imgClose = dialog.findViewById(R.id.imgClose);
            imgClose.setOnClickListener(v -> dialog.dismiss());
        }
    }
}
