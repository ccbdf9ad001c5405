/*
 * Shows a gift dialog with an image downloaded from the server by key and optional memo text,
 * using one shared instance. show returns early when the context is null, is not an Activity, or
 * is finishing. Before Glide loads the image, the image view is resized to half the screen width
 * and half the screen height. The image is cropped to that size and cached on disk. The memo goes
 * through Utils.parseStringMemo before it is displayed, and the OK button dismisses the dialog.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class DialogGift {
    /**
     * Lazily created, unsynchronized singleton that holds no state between show calls.
     */
    private static DialogGift Instance;

    public static DialogGift getInstance() {
        if (Instance == null) {
            Instance = new DialogGift();
        }
        return Instance;
    }

    public void show(Context context, String key, String content) {
        if (context == null) return;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context, R.style.dialog_full_transparent_background);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.legacy_dialog_gift);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The view setup below runs outside the window check, so it happens whether or not
                // the dialog was shown.
                dialog.show();
            }

            // Screen size in pixels. For example, a 1080 by 1920 display makes the image view 540
            // by 960.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            ImageView ivQRCode = dialog.findViewById(R.id.imgGift);
            ivQRCode.getLayoutParams().width = width / 2;
            ivQRCode.getLayoutParams().height = height / 2;

            // The key is appended to the query string as given.
            final String QR_CODE_URL = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadGiftImageViaKey?imageKey=" + key;
            RequestOptions requestOptions = new RequestOptions();
            // override uses the same pixel sizes set on the view, so Glide decodes to the view's
            // size and centerCrop fills it by trimming any overflow. DiskCacheStrategy.ALL keeps
            // both the downloaded data and the transformed result on disk.
            requestOptions.override(ivQRCode.getLayoutParams().width, ivQRCode.getLayoutParams().height).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(QR_CODE_URL).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(ivQRCode);

            TextViewRegular tvContent = dialog.findViewById(R.id.tvContentGift);
            // Null or empty content leaves whatever text the layout defines.
            if (content != null && !content.isEmpty()) {
                String parseStringMemo = Utils.getInstance().parseStringMemo(content);
                tvContent.setText(parseStringMemo);
            }

            TextViewRegular btnOk = dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(v -> dialog.dismiss());
        }
    }
}
