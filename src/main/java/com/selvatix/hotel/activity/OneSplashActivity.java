/*
 * Shows a full-screen splash screen, optionally with a background color and a remote image passed
 * in the intent extras, then opens MainActivity after a delay from remote config and finishes
 * itself. onCreate stores the notification and deep-link extras in fields, and the delayed
 * runnable in gotoMainScreen copies them onto the MainActivity intent.
 */
package com.selvatix.hotel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.activities.main.MainActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.FcmNotification;
import com.selvatix.hotel.services.FirebaseRemoteConfigTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class OneSplashActivity extends Activity {
    private boolean isNotification;
    private FcmNotification fcmNotification;
    private String INTENT_ACTION = "";
    /**
     * -1 means no deep link, and gotoMainScreen forwards the serial only when it differs from this
     * value.
     */
    private int hotelDeeplinkSn = -1;
    private String actionDeeplink;
    /**
     * Delay in milliseconds for postDelayed; it stays 0 unless the intent has extras.
     */
    private long timeWaitSplash;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_splash_activity);

        RelativeLayout viewParent = findViewById(R.id.container);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle bundle = getIntent().getExtras();
        // Without extras no navigation is scheduled, so the splash stays on screen.
        if (bundle != null) {
            isNotification = getIntent().getBooleanExtra("NOTIFICATON_SEND", false);
            fcmNotification = bundle.getParcelable("FcmNotification");
            if (getIntent().getAction() != null) {
                // Stays an empty string rather than null when the intent has no action.
                INTENT_ACTION = getIntent().getAction();
            }
            hotelDeeplinkSn = bundle.getInt("hotelDeeplinkSn", -1);
            actionDeeplink = getIntent().getAction();

            timeWaitSplash = FirebaseRemoteConfigTool.getInstance().getTimeWaitSplash();

            String splashUrl = bundle.getString("splash_Url", "");
            String backgroundColor = bundle.getString("splash_background_color", "");
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            if (!backgroundColor.isEmpty()) {
                viewParent.setBackgroundColor(Color.parseColor(backgroundColor));
            }
            ImageView imageView = findViewById(R.id.logoCenter);

            if (!splashUrl.isEmpty()) {
                // Integer math keeps a 3:4 width-to-height box; for example, width 1080 gives
                // 1080*4/3 = 1440.
                int height = HotelApplication.width * 4 / 3;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                imageView.setLayoutParams(params);
                // Caches both the downloaded data and the decoded image on disk for later loads.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(OneSplashActivity.this).load(splashUrl).apply(requestOptions).into(imageView);
            }

            gotoMainScreen();
        }
    }

    private void gotoMainScreen() {
        // The runnable reads the fields when it fires, not when it is posted.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(OneSplashActivity.this, MainActivity.class);

            if (isNotification) {
                intent.putExtra("NOTIFICATON_SEND", true);
                intent.putExtra("FcmNotification", fcmNotification);
                intent.setAction(INTENT_ACTION);
            }

            // Runs after the notification block, so when both apply, the deep-link action replaces
            // the notification action.
            if (hotelDeeplinkSn != -1) {
                intent.putExtra("hotelDeeplinkSn", hotelDeeplinkSn);
                intent.setAction(actionDeeplink);
            }
            // Passing zero for both animations on both sides of startActivity suppresses the
            // transition.
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
            // Finishing removes the splash from the back stack, so Back does not return to it.
            this.finish();
        }, timeWaitSplash);

    }
}
