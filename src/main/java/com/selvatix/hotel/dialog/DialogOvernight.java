/*
 * Asks the user to choose between agreeing to the shown times and an overnight option. The caller
 * passes start and end times as display strings, which are formatted into string resources.
 * overnightHour becomes the label of the overnight button. Each button calls its listener method
 * and then dismisses. No background tap is wired here.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvatix.hotel.R;

public class DialogOvernight {
    /**
     * Lazily created, unsynchronized singleton that holds no state between show calls.
     */
    private static DialogOvernight Instance;

    public interface DialogOvernightListener {
        void agree();

        void isOvernight();
    }

    public static DialogOvernight getInstance() {
        if (Instance == null) {
            Instance = new DialogOvernight();
        }
        return Instance;
    }

    public void show(Context context, String startTime, String endTime, String overnightHour, DialogOvernightListener listener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context,
                    R.style.dialog_full_transparent_background);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_overnight);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
            }

            TextView tvStartTime = dialog.findViewById(R.id.tvStartTime);
            // getString fills the resource's format placeholder with startTime, and the end-time
            // line below does the same with endTime.
            tvStartTime.setText(context.getString(R.string.txt_start_time_dialog_overnight_booking, startTime));

            TextView tvEndTime = dialog.findViewById(R.id.tvEndTime);
            tvEndTime.setText(context.getString(R.string.txt_end_time_dialog_overnight_booking, endTime));

            TextView btnOvernight = dialog.findViewById(R.id.btnOvernight);
            btnOvernight.setText(overnightHour);

            TextView btnArgee = dialog.findViewById(R.id.btnArgee);
            // The listener must be non-null. It is called before dismiss, so it runs while the
            // dialog is still showing.
            btnArgee.setOnClickListener(view -> {
                listener.agree();
                dialog.dismiss();
            });

            btnOvernight.setOnClickListener(view -> {
                listener.isOvernight();
                dialog.dismiss();
            });
        }
    }
}
