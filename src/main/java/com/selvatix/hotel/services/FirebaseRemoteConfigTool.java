/*
 * Keeps one lazily created holder of Firebase Remote Config values for the app: review text and
 * colours, coupon strings, a submit button label, a splash wait time and a splash form string. The
 * constructor applies settings and the XML defaults. Once setting the defaults completes,
 * fetchDataRemote copies the values currently available into fields and starts fetchAndActivate.
 * If that fetch succeeds, getDataFromRemoteConfig overwrites those fields. Getters only read the
 * cached fields and turn null strings into "", so a caller that reads before the callbacks finish
 * gets empty strings and a zero wait time.
 */
package com.selvatix.hotel.services;

import android.util.Log;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfigTool {
    private static final String HOTEL_DETAIL_REVIEW_TEXT_COLOR = "hotel_detail_review_text_color";
    private static final String HOTEL_DETAIL_REVIEW_BACKGROUND_COLOR = "hotel_detail_review_background_color";
    private static final String HOTEL_DETAIL_REVIEW_TEXT = "hotel_detail_review_text";

    private final String REVIEW_EDIT_HINT_KEY = "review_edit_hint";
    private final String COUPON_PRICE_STRING_KEY = "coupon_price_string";
    private final String COUPON_EXPIRED_STRING_KEY = "coupon_expired_string";
    private final String COUPON_TITLE_STRING_KEY = "coupon_title_string";
    private final String SUBMIT_BTN_STRING_KEY = "submit_btn_string";

    private static final String TIME_WAIT_SPLASH_ANDROID = "time_wait_splash_android";
    private static final String NEW_USER_COUPON_DONATE = "new_user_coupon_donated";

    /**
     * Set by the first getInstance call and reused by every later call.
     */
    private static FirebaseRemoteConfigTool Instance;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private long timeWaitSplash;
    private String splash2ndFormStr, reviewEditHint, couponPrice, couponExpiredString, couponTitleString, submitBtnString,
            reviewTextColor, reviewBackGroundColor, reviewText, new_user_coupon_donated;

    /**
     * Private so that instances come only from getInstance; no values are loaded until the
     * asynchronous callbacks below run.
     */
    private FirebaseRemoteConfigTool() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // No builder options are set, so the SDK's default fetch settings apply.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // The completion listener fires on failure as well as success, so fetchDataRemote runs
        // either way.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .addOnCompleteListener(task -> fetchDataRemote());
    }

    public static FirebaseRemoteConfigTool getInstance() {
        if (Instance == null) {
            Instance = new FirebaseRemoteConfigTool();
        }
        return Instance;
    }

    /**
     * Reads the values available before the network fetch (the XML defaults, or values activated
     * earlier). It does not set splash2ndFormStr or timeWaitSplash, so only a successful fetch
     * sets those two.
     */
    private void fetchDataRemote() {

        new_user_coupon_donated = mFirebaseRemoteConfig.getString(NEW_USER_COUPON_DONATE);

        reviewTextColor = mFirebaseRemoteConfig.getString(HOTEL_DETAIL_REVIEW_TEXT_COLOR);
        reviewBackGroundColor = mFirebaseRemoteConfig.getString(HOTEL_DETAIL_REVIEW_BACKGROUND_COLOR);
        reviewText = mFirebaseRemoteConfig.getString(HOTEL_DETAIL_REVIEW_TEXT);

        reviewEditHint = mFirebaseRemoteConfig.getString(REVIEW_EDIT_HINT_KEY);
        Log.d("fetchDataRemote", "fetchDataRemote: " + mFirebaseRemoteConfig.getString(REVIEW_EDIT_HINT_KEY));
        couponTitleString = mFirebaseRemoteConfig.getString(COUPON_TITLE_STRING_KEY);
        couponExpiredString = mFirebaseRemoteConfig.getString(COUPON_EXPIRED_STRING_KEY);
        submitBtnString = mFirebaseRemoteConfig.getString(SUBMIT_BTN_STRING_KEY);
        try {
            // For example, "50000" is parsed to 50000 and passed to formatCurrencyK. A non-numeric
            // value such as "free" throws NumberFormatException, and the raw string is stored
            // instead.
            couponPrice = Utils.getInstance().formatCurrencyK(Integer.parseInt(mFirebaseRemoteConfig.getString(COUPON_PRICE_STRING_KEY)));
        } catch (Exception e) {
            couponPrice = mFirebaseRemoteConfig.getString(COUPON_PRICE_STRING_KEY);
        }

        // If the fetch fails, the fields keep the values read just above.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        getDataFromRemoteConfig(mFirebaseRemoteConfig);

                    }
                });
    }

    /**
     * Overwrites every cached field with the activated values. It runs only after a successful
     * fetchAndActivate.
     */
    private void getDataFromRemoteConfig(FirebaseRemoteConfig config) {

        // Release builds read "splash_2nd" and other builds read "splash_2nd_debug", so each build
        // type can be given its own value.
        if (HotelApplication.isRelease) {
            splash2ndFormStr = config.getString("splash_2nd");
        } else {
            splash2ndFormStr = config.getString("splash_2nd_debug");
        }
        reviewEditHint = config.getString(REVIEW_EDIT_HINT_KEY);
        couponTitleString = config.getString(COUPON_TITLE_STRING_KEY);
        couponExpiredString = config.getString(COUPON_EXPIRED_STRING_KEY);
        submitBtnString = config.getString(SUBMIT_BTN_STRING_KEY);
        try {
            couponPrice = Utils.getInstance().formatCurrencyK(Integer.parseInt(config.getString(COUPON_PRICE_STRING_KEY)));
        } catch (Exception e) {
            couponPrice = config.getString(COUPON_PRICE_STRING_KEY);
        }

        try {
            // For example, "2000" becomes 2000. An empty or non-numeric value makes parseLong
            // throw, and 1500 is stored instead.
            timeWaitSplash = Long.parseLong(config.getString(TIME_WAIT_SPLASH_ANDROID));
        } catch (Exception e) {
            timeWaitSplash = 1500;
        }

        reviewTextColor = config.getString(HOTEL_DETAIL_REVIEW_TEXT_COLOR);
        reviewBackGroundColor = config.getString(HOTEL_DETAIL_REVIEW_BACKGROUND_COLOR);
        reviewText = config.getString(HOTEL_DETAIL_REVIEW_TEXT);
        new_user_coupon_donated = config.getString(NEW_USER_COUPON_DONATE);
    }

    /**
     * Returns 0 until a successful fetch, because only getDataFromRemoteConfig assigns this field.
     */
    public long getTimeWaitSplash() {
        return timeWaitSplash;
    }

    public String getSplash2ndFormStr() {
        // This field stays null until a successful fetch, so callers get "" before then.
        return splash2ndFormStr == null ? "" : splash2ndFormStr;
    }

    public String getReviewEditHint() {
        return reviewEditHint == null ? "" : reviewEditHint;
    }

    public String getCouponPrice() {
        return couponPrice == null ? "" : couponPrice;
    }

    public String getCouponExpiredString() {
        return couponExpiredString == null ? "" : couponExpiredString;
    }

    public String getCouponTitleString() {
        return couponTitleString == null ? "" : couponTitleString;
    }

    public String getSubmitBtnString() {
        return submitBtnString == null ? "" : submitBtnString;
    }

    public String getReviewTextColor() {
        return reviewTextColor == null ? "" : reviewTextColor;
    }

    public String getReviewBackGroundColor() {
        return reviewBackGroundColor == null ? "" : reviewBackGroundColor;
    }

    public String getReviewText() {
        return reviewText == null ? "" : reviewText;
    }

    public String getNew_user_coupon_donated() {
        return new_user_coupon_donated == null ? "" : new_user_coupon_donated;
    }
}
