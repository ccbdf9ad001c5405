package com.selvatix.hotel.dialog;

import android.content.Context;

import com.selvatix.hotel.utils.views.dialog.LoadingDialog;

/**
 * The old screens' one shared loading dialog: show(context) opens the app's LoadingDialog over
 * that screen, hide() closes it.
 */
public class DialogLoadingProgress {
    private static DialogLoadingProgress instance;
    private LoadingDialog dialog;

    public static DialogLoadingProgress getInstance() {
        if (instance == null) {
            instance = new DialogLoadingProgress();
        }
        return instance;
    }

    public void show(Context context) {
        hide();
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
