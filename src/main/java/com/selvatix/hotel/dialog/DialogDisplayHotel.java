/*
 * Shows a full-screen dialog on a transparent background that offers to call a hotel, and builds a
 * new dialog on every show call from one shared instance. show does nothing unless the context is
 * an Activity that is not finishing. Listeners are attached only when the dialog has a window.
 * Tapping the outer container dismisses the dialog. The call button logs a tracking action with
 * the caller's trackType, opens the dialer with the phone number filled in, and then dismisses.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.Utils;

public class DialogDisplayHotel {
    /**
     * Lazily created, unsynchronized singleton that holds no dialog state, so each show call works
     * on its own Dialog object.
     */
    private static DialogDisplayHotel Instance;

    public static DialogDisplayHotel getInstance() {
        if (Instance == null) {
            Instance = new DialogDisplayHotel();
        }
        return Instance;
    }

    public void show(Context context, String phone, int trackType) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            // Skips an activity that is already closing, whose window may no longer accept a new
            // dialog.
            if (activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context,
                    R.style.dialog_full_transparent_background);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.item_dialog_display_hotel);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                // Fills the whole screen so the transparent style acts as an overlay around the
                // layout's content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();

                // These lookups sit inside the window check, so when getWindow returns null the
                // dialog gets no tap handlers.
                LinearLayout container = dialog.findViewById(R.id.container);
                container.setOnClickListener(view -> dialog.dismiss());

                View btnCallNow = dialog.findViewById(R.id.btnCallNow);
                btnCallNow.setOnClickListener(view -> {
                    Utils.getInstance().trackActionUser(context, 43, trackType);

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in, for example
                    // "tel:1234" for phone "1234". The user still has to confirm the call.
                    intent.setData(Uri.parse("tel:" + phone));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app on this device handles the dial intent.
                    }
                    // Placed after the try block, so the dialog closes even when no dialer app
                    // handled the intent.
                    dialog.dismiss();
                });
            }
        }
    }
}
