package com.selvatix.hotel.activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.Gender;
import com.selvatix.hotel.enums.SignupType;
import com.selvatix.hotel.model.request.AppUserSocialDto;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.GooglePlusInfo;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.PromotionForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.ProvinceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue,
        CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {
    private TextView titleRedeem, tvApplyStamp, tvPromotionLabel, tvPointLabel, tvStampLabel;
    private TextView tvFlashSale, tvNoPromotion, tvNoStamp, tvValueStamp;
    private Button tvDaily, tvHourly;
    private LinearLayout layoutContentStamp, layoutLogin, layoutNumStamp;
    LinearLayout clockEnd;
    LinearLayout clockStart;
    private RelativeLayout btnRedeem, btnNotRedeem, layoutButtonRedeem;
    private RecyclerView rcvCoupon;
    private ImageView[] imgIcons = new ImageView[10];
    private PReservationHotel pReservationHotel = new PReservationHotel(this);
    private UserStampForm userStampForm;
    private HotelDetailForm hotelDetailForm;
    private RoomTypeForm roomTypeForm;
    private Handler updateTimeServer;
    private Bundle bundle;
    private BookingMode bookingMode = BookingMode.HOURLY;

    private String action;
    private SignupType loginType;

    /**
     * Stays empty until showAddress or handleGetProvine resolves a province.
     */
    private String provine = "";

    @Override
    public void loginGGSuccess(RestResult restResult, GooglePlusInfo googlePlusInfo) {
        // loginType must already hold the method used, since it is persisted here as is, before
        // the token sync and profile load.
        PreferenceUtils.setToken(this, restResult.getOtherInfo());
        PreferenceUtils.setLoginType(this, loginType);
        PreferenceUtils.setTokenGInfo(this, googlePlusInfo.getToken());

        updateTokenToServer();

        getAppUserForm();
    }

    @Override
    public void signupGooglePlus(GooglePlusInfo googlePlusInfo) {
        PreferenceUtils.setTokenGInfo(this, googlePlusInfo.getToken());

        AppUserSocialDto appUserSocialDto = new AppUserSocialDto();
        appUserSocialDto.setMobileUserId(HotelApplication.DEVICE_ID);
        appUserSocialDto.setToken(googlePlusInfo.getToken());
        appUserSocialDto.setEmail(googlePlusInfo.getEmail());
        appUserSocialDto.setNickName(googlePlusInfo.getName());
        Gender gender = Gender.Male;
        try {
            // A null gender throws here and the exception is swallowed, which leaves Male. Any
            // value other than "male" counts as Female.
            if (!googlePlusInfo.getGender().equals("male")) {
                gender = Gender.Female;
            }
        } catch (Exception e) {
        }
        appUserSocialDto.setGender(gender.getType());

        Calendar ca = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.google_date_format_view));
        try {
            ca.setTimeInMillis(formatter.parse(googlePlusInfo.getBirthday()).getTime());

        } catch (Exception e) {
            e.printStackTrace();

            ca.set(Calendar.YEAR, 1990);
            // Calendar months start at 0, so a missing or unparsable birthday becomes 1 February
            // 1990.
            ca.set(Calendar.MONTH, 1);
            ca.set(Calendar.DAY_OF_MONTH, 1);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH);
        appUserSocialDto.setBirthday(dateFormat.format(ca.getTime()));
        appUserSocialDto.setAddress("");
        appUserSocialDto.setMobile("");
        appUserSocialDto.setViaApp(SignupType.GooglePlus.getType());

        Intent intent = new Intent(this, MemberProfileSocialActivity.class);
        intent.setAction("social");
        intent.putExtra("AppUserSocialDto", appUserSocialDto);
        // The profile screen's result comes back under request code 1114.
        startActivityForResult(intent, 1114);

        // Sign-up analytics are sent only in release builds.
        if (HotelApplication.isRelease) {
            Answers.getInstance().logSignUp(new SignUpEvent().putMethod("Google").putSuccess(true));
        }
    }

    @Override
    public void findAppUserSuccess(AppUserForm appUserForm) {
        //setLanguage
        String language = "en";
        // Language code 3 selects Vietnamese, and every other code falls back to English.
        if (appUserForm.getLanguage() == 3) {
            language = "vi";
        }

        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not only this screen.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        PreferenceUtils.setAppUser(this, appUserForm);

        if (getIntent() != null && getIntent().getExtras() != null) {
            PromotionForm promotionForm = getIntent().getExtras().getParcelable("PromotionForm");

            // When opened with a promotion, the promotion is handed back to the caller and the
            // screen closes instead of refreshing.
            if (promotionForm != null) {
                Intent i = new Intent();
                i.putExtra("PromotionForm", promotionForm);
                setResult(RESULT_OK, i);
                finish();
            } else {
                // After login without a promotion, the login prompt is hidden, the labels return
                // to full opacity and the booking options are recomputed.
                setResult(RESULT_OK);
                layoutLogin.setVisibility(View.GONE);

                tvPromotionLabel.setAlpha(1f);
                tvStampLabel.setAlpha(1f);
                tvPointLabel.setAlpha(1f);

                handleTypeBooking();
            }
        } else {
            setResult(RESULT_OK);
            layoutLogin.setVisibility(View.GONE);

            tvPromotionLabel.setAlpha(1f);
            tvStampLabel.setAlpha(1f);
            tvPointLabel.setAlpha(1f);

            handleTypeBooking();
        }
    }

    @Override
    public void haveStamp(UserStampForm form, CallbackStamp callback) {
        userStampForm = form;

        tvNoStamp.setVisibility(View.GONE);
        layoutContentStamp.setVisibility(View.VISIBLE);

        //Set value stamp.
        if (userStampForm.getRedeemType() == 2) {
            // Redeem type 2 is a percentage capped by getMaxRedeem. Any other type is a fixed
            // amount in VND.
            tvValueStamp.setText(String.format("%s %s %s\n%s %s%s",
                    getString(R.string.discount),
                    Utils.getInstance().formatCurrency(userStampForm.getRedeemValue()),
                    getString(R.string.percent),

                    getString(R.string.max_discount),
                    Utils.getInstance().formatCurrency(userStampForm.getMaxRedeem()),
                    getString(R.string.vnd)));
        } else {
            tvValueStamp.setText(String.format("%s %s %s",
                    getString(R.string.discount),
                    Utils.getInstance().formatCurrency(userStampForm.getRedeemValue()),
                    getString(R.string.vnd)));
        }

        StringBuilder apply = new StringBuilder(getString(R.string.apply) + ": ");
        apply.append(
                userStampForm.isRedeemHourly() ? (getString(R.string.hourly) + ", ") : "");
        apply.append(
                userStampForm.isRedeemOvernight() ? (getString(R.string.txt_2_flashsale_overnight_price) + ", ") : "");
        apply.append(
                userStampForm.isRedeemDaily() ? (getString(R.string.txt_2_flashsale_daily_price) + ", ") : "");
        // Drops the trailing ", " left by the last mode, so "Apply: Hourly, Daily, " becomes
        // "Apply: Hourly, Daily". If no mode flag is set, it drops the ": " instead and leaves
        // only the label.
        tvApplyStamp.setText(apply.substring(0, apply.length() - 2));

        //Set dot stamp
        int numIsReceived = userStampForm.getNumStampActive();
        int numToRedeem = userStampForm.getNumToRedeem();
        // Once enough stamps are collected, the redeem button shows, enabled only when the stamp
        // covers the current booking mode. Any mode other than HOURLY and OVERNIGHT is checked
        // against the daily flag.
        if (numIsReceived >= numToRedeem) {
            layoutNumStamp.setVisibility(View.GONE);
            layoutButtonRedeem.setVisibility(View.VISIBLE);
            btnRedeem.setVisibility(View.VISIBLE);
            btnNotRedeem.setVisibility(View.GONE);

            if (bookingMode == BookingMode.HOURLY) {
                if (userStampForm.isRedeemHourly()) {
                    titleRedeem.setTextColor(getResources().getColor(R.color.wh));
                    btnRedeem.setEnabled(true);
                    btnRedeem.setBackground(getResources().getDrawable(R.drawable.bg_redeem_circle));
                } else {
                    titleRedeem.setTextColor(getResources().getColor(R.color.text_default));
                    btnRedeem.setEnabled(false);
                    btnRedeem.setBackground(getResources().getDrawable(R.drawable.bg_redeem_dont_apply_circle));
                }
            } else {
                if (bookingMode == BookingMode.OVERNIGHT) {
                    if (userStampForm.isRedeemOvernight()) {
                        titleRedeem.setTextColor(getResources().getColor(R.color.wh));
                        btnRedeem.setEnabled(true);
                        btnRedeem.setBackground(getResources().getDrawable(R.drawable.bg_redeem_circle));
                    } else {
                        titleRedeem.setTextColor(getResources().getColor(R.color.text_default));
                        btnRedeem.setEnabled(false);
                        btnRedeem.setBackground(getResources().getDrawable(R.drawable.bg_redeem_dont_apply_circle));
                    }
                } else {
                    if (userStampForm.isRedeemDaily()) {
                        titleRedeem.setTextColor(getResources().getColor(R.color.wh));
                        btnRedeem.setEnabled(true);
                        btnRedeem.setBackground(getResources().getDrawable(R.drawable.bg_redeem_circle));
                    } else {
                        titleRedeem.setTextColor(getResources().getColor(R.color.text_default));
                        btnRedeem.setEnabled(false);
                        btnRedeem.setBackground(getResources().getDrawable(R.drawable.bg_redeem_dont_apply_circle));
                    }
                }
            }
        } else {
            layoutNumStamp.setVisibility(View.VISIBLE);
            layoutButtonRedeem.setVisibility(View.GONE);
            // imgIcons holds 10 slots, so this branch relies on numToRedeem being at most 10. For
            // example, 3 active of 5 needed shows 3 collected icons and 2 inactive ones.
            for (int index = 0; index < numToRedeem; index++) {
                if (index < numIsReceived) {
                    imgIcons[index].setImageDrawable(getResources().getDrawable(R.drawable.ic_stamp_collected));
                } else {
                    imgIcons[index].setImageDrawable(getResources().getDrawable(R.drawable.icon_stamp_inactive));
                }

                imgIcons[index].setVisibility(View.VISIBLE);
            }
        }

        // The caller is notified only after the stamp views are updated, and a null callback is
        // allowed.
        if (callback != null) {
            callback.callbackStamp(userStampForm);
        }
    }

    @Override
    public void haveNotStamp() {
        // The no-stamp note stays hidden while the flash-sale note is visible, so the two never
        // show together.
        if (tvFlashSale.getVisibility() != View.VISIBLE) {
            tvNoStamp.setVisibility(View.VISIBLE);
        }

        layoutContentStamp.setVisibility(View.GONE);
        layoutButtonRedeem.setVisibility(View.GONE);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void getTimeServerSuccess(ServerTimeForm serverTimeForm, int bookOvernight) {
        // A value of 1 picks the booking type from server time and 2 switches to overnight
        // booking. Any other value only caches the server time.
        if (bookOvernight == 1) {
            getBookingTypeByServerTime(serverTimeForm);
        } else {
            if (bookOvernight == 2) {
                gotoBookOverNight(serverTimeForm);
            } else {
                //set time server form
                HotelApplication.serverTimeForm = serverTimeForm;
            }
        }
    }

    @Override
    public void getTimeServerSuccess(ServerTimeForm serverTimeForm) {
        HotelApplication.serverTimeForm = serverTimeForm;

        // Each successful fetch schedules the next one 300000 ms (5 minutes) later, so the cached
        // server time keeps refreshing while fetches succeed.
        updateTimeServer.postDelayed(() -> pReservationHotel.findServerTime(ReservationHotelActivity.this), 300000);
    }

    @Override
    public void getTimeServerFail(int bookOvernight) {
        // Falls back to device time. Every value other than 1, including 2, takes the overnight
        // path.
        if (bookOvernight == 1) {
            getBookingTypeByLocalTime();
        } else {
            gotoBookOverNightByLocal();
        }
    }

    @Override
    public void resetBookingInfo() {
        // Point usage is cleared before the booking mode and discounts are re-evaluated.
        unUsePoint();

        //Apply the stamp automatically when opened through the stamp action and the booking mode allows it.
        if (hotelDetailForm.getType() != 2 && !roomTypeForm.isFlashSale()) {
            // The stamp is looked up only for hotels not of type 2 and rooms not on flash sale. It
            // is applied automatically only when the screen was opened with action "Stamp" and the
            // stamp covers the current mode.
            CallbackStamp callbackStamp = (UserStampForm stamp) -> {
                if (stamp != null && action != null && action.equals("Stamp")) {
                    if (bookingMode == BookingMode.HOURLY) {
                        if (stamp.isRedeemHourly()) {
                            applyStampAutomatic();
                        }
                    } else if (bookingMode == BookingMode.OVERNIGHT) {
                        if (stamp.isRedeemOvernight()) {
                            applyStampAutomatic();
                        }
                    } else if (bookingMode == BookingMode.DAILY) {
                        if (stamp.isRedeemDaily()) {
                            applyStampAutomatic();
                        }
                    }
                }
            };

            findUserStampDetail(callbackStamp);
        }

        if (roomTypeForm.isFlashSale()) {
            // An empty token means no user is logged in. A flash-sale room then forces overnight
            // and disables the mode buttons, clocks, discount labels and coupons.
            if (PreferenceUtils.getToken(this).isEmpty()) {
                layoutLogin.setVisibility(View.VISIBLE);

                tvPromotionLabel.setAlpha(0.5f);
                tvStampLabel.setAlpha(0.5f);
                tvPointLabel.setAlpha(0.5f);

                handleOverNight();
                tvFlashSale.setVisibility(View.GONE);
                tvNoPromotion.setVisibility(View.GONE);
                tvHourly.setEnabled(false);
                tvDaily.setEnabled(false);
                clockEnd.setEnabled(false);
                clockStart.setEnabled(false);

                tvPromotionLabel.setEnabled(false);
                tvPromotionLabel.setAlpha(0.5f);
                tvStampLabel.setAlpha(0.5f);
                tvPointLabel.setAlpha(0.5f);
                tvStampLabel.setEnabled(false);
                tvPointLabel.setEnabled(false);

                rcvCoupon.setVisibility(View.GONE);
            } else {
                handleFlashSale();
            }
        } else {
            if (hotelDetailForm.getType() == 2) {
                // For type 2 hotels a logged-out user gets discounts disabled. The booking mode
                // handler below runs either way.
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    layoutLogin.setVisibility(View.VISIBLE);

                    tvPromotionLabel.setAlpha(0.5f);
                    tvStampLabel.setAlpha(0.5f);
                    tvPointLabel.setAlpha(0.5f);

                    tvFlashSale.setVisibility(View.GONE);
                    tvNoPromotion.setVisibility(View.GONE);
                    tvPromotionLabel.setEnabled(false);
                    tvStampLabel.setEnabled(false);
                    tvPointLabel.setEnabled(false);

                    rcvCoupon.setVisibility(View.GONE);
                } else {
                    handleKaraoKe();
                }

                if (bookingMode == BookingMode.HOURLY) {
                    handleHourly();
                } else if (bookingMode == BookingMode.OVERNIGHT) {
                    handleOverNight();
                } else if (bookingMode == BookingMode.DAILY) {
                    handleDaily();
                }

            } else {
                // Other hotels only dim the discount labels when logged out and leave them
                // enabled.
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    layoutLogin.setVisibility(View.VISIBLE);

                    tvPromotionLabel.setAlpha(0.5f);
                    tvStampLabel.setAlpha(0.5f);
                    tvPointLabel.setAlpha(0.5f);
                } else {
                    layoutLogin.setVisibility(View.GONE);

                    tvPromotionLabel.setAlpha(1f);
                    tvStampLabel.setAlpha(1f);
                    tvPointLabel.setAlpha(1f);
                }

                handleNotFlashSale();

                if (bookingMode == BookingMode.HOURLY) {
                    handleHourly();
                } else if (bookingMode == BookingMode.OVERNIGHT) {
                    handleOverNight();
                } else if (bookingMode == BookingMode.DAILY) {
                    handleDaily();
                }
            }
        }
    }

    @Override
    public void CallbackResult(String property) {

    }

    @Override
    public void getHotelDetailFailed() {

    }

    @Override
    public void setScreenName() {

    }

    private void handleKaraoKe() {
        // Type 2 hotels reuse the flash-sale note, dim the discount labels, lock the end time and
        // hide coupons.
        tvFlashSale.setVisibility(View.VISIBLE);

        tvPromotionLabel.setAlpha(0.5f);
        tvStampLabel.setAlpha(0.5f);
        tvPointLabel.setAlpha(0.5f);


        clockEnd.setEnabled(false);

        rcvCoupon.setVisibility(View.GONE);
    }

    private void changeDate() {
    }

    private void trackScreenName() {
        // Firebase and Adjust events are sent only in release builds. Province fields are added
        // only when the home page form is loaded.
        if (HotelApplication.isRelease) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "SHotelBook");
            if (HotelApplication.homePageForm != null) {
                bundle.putString("provinceName", HotelApplication.provineName);
                bundle.putString("provinceSn", String.valueOf(HotelApplication.homePageForm.getProvinceSn()));
            }
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            mFirebaseAnalytics.logEvent("SHotelBook", bundle);

            //Release book tracking.
            AdjustTracker.getInstance().trackEvent("SHotelBook");
        }
    }

    /**
     * Description : Get the currently selected province.
     */
    private void showAddress() {
        String addressStr = PreferenceUtils.getCurrentAddress(this);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Geocoder failures are swallowed, which leaves provine at its previous value.
        try {
            // Only the first geocoder match is used.
            List<Address> addrs = geocoder.getFromLocationName(addressStr, 1);
            if (addrs != null && addrs.size() != 0) {
                Address addr = addrs.get(0);
                if (addressStr != null) {
                    StringBuilder address = new StringBuilder();
                    if (addr.getSubAdminArea() != null && !addr.getSubAdminArea().isEmpty()) {
                        address.append(addr.getSubAdminArea()).append(", ");

                        if (addr.getAdminArea() != null && !addr.getAdminArea().isEmpty()) {
                            address.append(addr.getAdminArea());

                            provine = addr.getAdminArea();

                        } else {
                            handleGetProvine(addr);
                        }
                    } else {
                        handleGetProvine(addr);
                    }
                } else {
                    handleGetProvine(addr);
                }
            } else {
                // With no match, the province defaults to Hồ Chí Minh and is published app-wide.
                // The other branches set only the field.
                provine = "Hồ Chí Minh";
                HotelApplication.provineName = provine;
            }
        } catch (Exception e) {

        }
    }

    private void handleGetProvine(Address addr) {
        try {
            String[] arrAddress = addr.getAddressLine(0).split(",");
            if (arrAddress.length > 0) {
                // The country is the last comma-separated part, so the province is the one before
                // it. For example, "..., District 1, Hồ Chí Minh, Vietnam" gives "Hồ Chí Minh".
                // Both spellings, with and without the space left by split, are matched. An
                // address holding only the country name has no part before it and ends in the
                // catch fallback.
                if (arrAddress[arrAddress.length - 1].equals(" Vietnam") || arrAddress[arrAddress.length - 1].equals("Vietnam")) {
                    provine = arrAddress[arrAddress.length - 2].trim();
                } else {
                    if (arrAddress[arrAddress.length - 1].equals(" Hàn Quốc") || arrAddress[arrAddress.length - 1].equals("Hàn Quốc")
                            || arrAddress[arrAddress.length - 1].equals(" South Korea") || arrAddress[arrAddress.length - 1].equals("South Korea")) {
                        provine = arrAddress[arrAddress.length - 2].trim();
                    } else {
                        if (HotelApplication.homePageForm != null) {
                            provine = ProvinceUtils.getInstance().getProvinceName(HotelApplication.homePageForm.getProvinceSn());
                        } else {
                            provine = "Hồ Chí Minh";
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a null address line, falls back to the home page province or
            // the default city. The exception is reported to Crashlytics.
            if (HotelApplication.homePageForm != null) {
                provine = ProvinceUtils.getInstance().getProvinceName(HotelApplication.homePageForm.getProvinceSn());
            } else {
                provine = "Hồ Chí Minh";
            }

            Crashlytics.logException(e);
        }
    }

    public interface CallbackCalculate {
        void getPriceAfterDiscount(int discount);
    }

    /**
     * Receives the loaded stamp after haveStamp has updated the stamp views.
     */
    public interface CallbackStamp {
        void callbackStamp(UserStampForm userStampForm);
    }

    public interface CallbackPromotion {
        void getPromotionApplyNow(CouponIssuedForm couponIssuedForm);
    }
}
