package com.selvatix.hotel.activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.dialog.DialogGift;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.Gender;
import com.selvatix.hotel.enums.SignupType;
import com.selvatix.hotel.gcm.FirebaseUtils;
import com.selvatix.hotel.model.request.AppUserSocialDto;
import com.selvatix.hotel.model.request.MobileDeviceInput;
import com.selvatix.hotel.model.request.SocialLoginDto;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.FacebookInfo;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.gson.Gson;
import com.jaredrummler.android.device.DeviceName;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Booking screen for one hotel room type. It handles the hourly, overnight and daily modes,
 * applies coupons, stamps or points, and handles login through Google, Facebook or manual entry.
 * Network work goes through pReservationHotel.
 */
public class ReservationHotelActivity extends BaseActivity implements
        View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList,
        VReservationHotel {
    /**
     * The presenter receives this activity as its view when the field is initialised.
     */
    private PReservationHotel pReservationHotel = new PReservationHotel(this);

    private TextView tvTimeStart, tvStatusBookNow;
    private TextView tvPromotionLabel, tvStampLabel, tvPointLabel, tvNoStamp, tvFlashSale, tvNoPromotion, tvNotPoint;

    private AccessToken mAccessToken;
    private boolean usePoint, useStamp;

    private HotelDetailForm hotelDetailForm;
    private RoomTypeForm roomTypeForm;
    private UserBookingDto userBookingDto;
    private LinearLayout layoutLogin;
    private RecyclerView rcvCoupon;
    private ImageView imgTabPromotion, imgTabStamp, imgTabPoint;

    private UserStampForm userStampForm;

    /**
     * The screen opens in hourly mode until another tab is accepted.
     */
    private BookingMode bookingMode = BookingMode.HOURLY;

    /**
     * Reset to 0 whenever a logged-in user switches mode, before coupons are fetched again.
     */
    private int totalPromotion;

    private LinearLayout layoutStamp;
    private LinearLayout layoutPoint;

    private long mLastClickTime;

    private List<CouponIssuedForm> couponIssuedForms;
    private CouponIssuedForm couponIssued;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.btnClose:
                // The loading dialog is shown around onBackPressed and hidden right after it
                // returns.
                DialogLoadingProgress.getInstance().show(ReservationHotelActivity.this);
                onBackPressed();
                DialogLoadingProgress.getInstance().hide();
                break;
            case R.id.btnLoginGoogle:
                loginGooglePlus();
                break;
            case R.id.btnLoginFaceBook:
                loginFaceBook();
                break;
            case R.id.btnLoginManual:
                handleLoginManual();
                break;
            case R.id.tvRoomName:
            case R.id.tvNotPoint:
                visibleBottomRoomType(View.VISIBLE);
                break;
            case R.id.layoutBkTranfer: {
                visibleBottomRoomType(View.GONE);
            }
            break;
            case R.id.imgPolicyLeft:
            case R.id.imgPolicyRight:
                showDialogPolicy();
                break;
            case R.id.tvHourly: {
                // initRoomForm is tried once if no room form is set; the tab stays unchanged if
                // there is still none. Flash-sale rooms and rooms without a positive first-hours
                // price keep the current mode.
                if (this.roomTypeForm == null) {
                    initRoomForm();
                }
                if (this.roomTypeForm == null) return;
                if (this.roomTypeForm.isFlashSale()) return;
                if (this.roomTypeForm.getFirstHoursOrigin() <= 0) return;
                bookingMode = BookingMode.HOURLY;
                // Switching mode drops any applied stamp and both the selected coupon and the
                // cached coupon list, so discounts from the previous mode do not carry over.
                if (useStamp) {
                    notApplyStamp();
                    useStamp = false;
                }
                couponIssued = null;
                couponIssuedForms = null;
                handleHourly();

                // Without a token the login panel shows and the three discount tabs are dimmed to
                // half alpha. With one, the promotion total is reset and coupons are fetched again
                // for the new mode.
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    layoutLogin.setVisibility(View.VISIBLE);
                    tvPromotionLabel.setAlpha(0.5f);
                    tvStampLabel.setAlpha(0.5f);
                    tvPointLabel.setAlpha(0.5f);
                } else {
                    totalPromotion = 0;
                    layoutLogin.setVisibility(View.GONE);
                    tvPromotionLabel.setAlpha(1f);
                    tvStampLabel.setAlpha(1f);
                    tvPointLabel.setAlpha(1f);
                    getCouponPromotion(callbackPromotion);

                }
                tvStatusBookNow.setText(R.string.estimated_hotel_fee);
                layoutStamp.setVisibility(View.GONE);
                tvNoStamp.setVisibility(View.GONE);
                layoutPoint.setVisibility(View.GONE);

            }
            break;
            // This tab only checks for a room form and a positive overnight price. It neither
            // retries initRoomForm nor returns on flash-sale rooms, as the hourly and daily tabs
            // do.
            case R.id.tvOvernight:
                if (this.roomTypeForm == null) return;
                if (this.roomTypeForm.getOvernightOrigin() <= 0) return;
                bookingMode = BookingMode.OVERNIGHT;
                if (useStamp) {
                    notApplyStamp();
                    useStamp = false;
                }
                couponIssued = null;
                couponIssuedForms = null;
                handleOverNight();
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    layoutLogin.setVisibility(View.VISIBLE);
                    tvPromotionLabel.setAlpha(0.5f);
                    tvStampLabel.setAlpha(0.5f);
                    tvPointLabel.setAlpha(0.5f);
                } else {
                    totalPromotion = 0;
                    layoutLogin.setVisibility(View.GONE);
                    tvPromotionLabel.setAlpha(1f);
                    tvStampLabel.setAlpha(1f);
                    tvPointLabel.setAlpha(1f);
                    getCouponPromotion(callbackPromotion);
                }
                tvStatusBookNow.setText(R.string.estimated_hotel_fee);
                layoutStamp.setVisibility(View.GONE);
                tvNoStamp.setVisibility(View.GONE);
                layoutPoint.setVisibility(View.GONE);

                break;
            case R.id.tvDaily: {
                if (this.roomTypeForm == null) {
                    initRoomForm();
                }
                if (this.roomTypeForm == null) return;

                if (this.roomTypeForm.isFlashSale()) return;
                if (this.roomTypeForm.getOneDayOrigin() <= 0) return;
                bookingMode = BookingMode.DAILY;
                if (useStamp) {
                    notApplyStamp();
                    useStamp = false;
                }
                couponIssued = null;
                couponIssuedForms = null;
                handleDaily();
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    layoutLogin.setVisibility(View.VISIBLE);
                    tvPromotionLabel.setAlpha(0.5f);
                    tvStampLabel.setAlpha(0.5f);
                    tvPointLabel.setAlpha(0.5f);
                    // Only the daily tab recalculates the amount for logged-out users, with no
                    // coupon, and only when a booking DTO can be built.
                    userBookingDto = getUserBookingDto();
                    if (userBookingDto != null) {
                        calculateBookingAmount(userBookingDto, null);
                    }
                } else {
                    couponIssued = null;
                    totalPromotion = 0;
                    layoutLogin.setVisibility(View.GONE);
                    tvPromotionLabel.setAlpha(1f);
                    tvStampLabel.setAlpha(1f);
                    tvPointLabel.setAlpha(1f);
                    getCouponPromotion(callbackPromotion);
                }
                tvStatusBookNow.setText(R.string.estimated_hotel_fee);
                layoutStamp.setVisibility(View.GONE);
                tvNoStamp.setVisibility(View.GONE);
                layoutPoint.setVisibility(View.GONE);
            }
            break;
            case R.id.clockStart:
                if (this.roomTypeForm == null) return;

                // Flash-sale rooms have fixed times, so the picker is refused with a message.
                if (this.roomTypeForm.isFlashSale()) {
                    Toast.makeText(this, getResources().getString(R.string.msg_3_9_flashsale_change_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hourly mode uses a clock and overnight uses its own calendar. Daily mode opens
                // the calendar with false here for the start date and true under clockEnd for the
                // end date.
                if (bookingMode == BookingMode.HOURLY) {
                    showClock();
                    return;
                } else if (bookingMode == BookingMode.OVERNIGHT) {
                    showCalendarOverNight();
                    return;
                }
                showCalendarDaily(false);
                break;

            case R.id.clockEnd:
                if (this.roomTypeForm == null) return;
                if (this.roomTypeForm.isFlashSale()) {
                    Toast.makeText(this, getResources().getString(R.string.msg_3_9_flashsale_change_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bookingMode == BookingMode.HOURLY) {
                    showClock();
                    return;
                } else if (bookingMode == BookingMode.OVERNIGHT) {
                    showCalendarOverNight();
                    return;
                }
                showCalendarDaily(true);
                break;

            case R.id.btnUsePoint:
                usePoint();
                break;
            case R.id.btnUnUsePoint:
                unUsePoint();
                break;
            case R.id.btnRedeem:
                applyStamp();
                break;
            case R.id.btnNotRedeem:
                notApplyStamp();
                break;

            case R.id.btnGift:
                DialogGift.getInstance().show(this, roomTypeForm.getGiftImageKey(), roomTypeForm.getGiftDescription());
                break;
            case R.id.tvFlashSale:
            case R.id.tvNoPromotion:
                // When the hotel has promotion2, the tap opens the room-type sheet instead of the
                // promotion screen.
                if (hotelDetailForm.isHasPromotion2()) {
                    visibleBottomRoomType(View.VISIBLE);
                    break;
                }
                gotoShowHotelPromotion();
                break;
            case R.id.tvNoStamp:
                if (this.roomTypeForm.isFlashSale()) {
                    visibleBottomRoomType(View.VISIBLE);
                    break;
                }
                gotoShowHotelStamp();
                break;
            case R.id.tvStampLabel:
                if (PreferenceUtils.getToken(this).isEmpty()) return;
                imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                imgTabStamp.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                tvFlashSale.setVisibility(View.GONE);
                tvNoPromotion.setVisibility(View.GONE);
                tvPromotionLabel.setAlpha(1f);
                tvStampLabel.setAlpha(1f);
                tvPointLabel.setAlpha(1f);
                tvNotPoint.setVisibility(View.GONE);
                if (this.roomTypeForm == null) return;
                // Flash-sale rooms and hotels of type 2 get the no-stamp notice in place of the
                // stamp panel.
                if (this.roomTypeForm.isFlashSale() || hotelDetailForm.getType() == 2) {
                    tvNoStamp.setVisibility(View.VISIBLE);
                    return;
                }
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    tvPointLabel.setBackground(null);
                    tvStampLabel.setBackground(null);
                    tvPromotionLabel.setBackground(null);
                    return;
                }
                // Stamp details are fetched only while no stamp is applied, so an applied stamp's
                // state is not reloaded.
                if (!useStamp) {
                    findUserStampDetail(null);
                }
                layoutPoint.setVisibility(View.GONE);
                rcvCoupon.setVisibility(View.GONE);
                imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                visiblePromotion();
                VisibleStamp(true);

                break;
            case R.id.tvPromotionLabel:
                if (PreferenceUtils.getToken(this).isEmpty()) return;
                imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvNoStamp.setVisibility(View.GONE);
                tvNotPoint.setVisibility(View.GONE);
                tvPromotionLabel.setAlpha(1f);
                tvStampLabel.setAlpha(1f);
                tvPointLabel.setAlpha(1f);
                if (this.roomTypeForm == null) return;
                if (this.roomTypeForm.isFlashSale() || hotelDetailForm.getType() == 2) {
                    tvFlashSale.setVisibility(View.VISIBLE);
                    return;
                }
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    tvPointLabel.setBackground(null);
                    tvStampLabel.setBackground(null);
                    tvPromotionLabel.setBackground(null);
                    return;
                }

                // The cached coupon list is reused; coupons are fetched only when it is null or
                // empty, which mode switches force.
                if (couponIssuedForms == null || couponIssuedForms.size() == 0)
                    getCouponPromotion(callbackPromotion);

                rcvCoupon.setVisibility(View.VISIBLE);

                layoutStamp.setVisibility(View.GONE);
                tvNoStamp.setVisibility(View.GONE);
                layoutPoint.setVisibility(View.GONE);
                break;

            case R.id.tvPointLabel:
                if (PreferenceUtils.getToken(this).isEmpty()) return;
                imgTabPoint.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                tvNoStamp.setVisibility(View.GONE);
                tvFlashSale.setVisibility(View.GONE);
                tvNoPromotion.setVisibility(View.GONE);
                tvPromotionLabel.setAlpha(1f);
                tvStampLabel.setAlpha(1f);
                tvPointLabel.setAlpha(1f);
                if (this.roomTypeForm == null) return;
                // Flash-sale rooms and hotels of type 2 show the no-point notice instead of the
                // point panel.
                if (this.roomTypeForm.isFlashSale() || hotelDetailForm.getType() == 2) {
                    tvNotPoint.setVisibility(View.VISIBLE);
                    return;
                }
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    tvPointLabel.setBackground(null);
                    tvStampLabel.setBackground(null);
                    tvPromotionLabel.setBackground(null);
                    imgTabPoint.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                    imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                    return;
                }
                chooseLabelPoint();

                break;
            case R.id.btnBookNow:
                // mis-click prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (!PreferenceUtils.getToken(this).isEmpty()) {
                    // With a token, a stamp check runs first, but only in the mode the stamp form
                    // allows redeeming for. If there are enough stamps and none are applied yet, a
                    // flash-sale room goes straight to the other checks; any other room shows the
                    // stamp dialog, and the method returns either way. In every other case the
                    // booking falls through to checkOtherCondition.
                    if (bookingMode == BookingMode.HOURLY && userStampForm != null && userStampForm.isRedeemHourly()) {
                        if (checkStampEnough(userStampForm)) {
                            if (!useStamp) {
                                if (checkRoomTypeFlashSale()) {
                                    checkOtherCondition();
                                } else {
                                    showDialogStamp();
                                }
                                return;
                            }
                        }
                    } else if (bookingMode == BookingMode.OVERNIGHT && userStampForm != null && userStampForm.isRedeemOvernight()) {
                        if (checkStampEnough(userStampForm)) {
                            if (!useStamp) {
                                if (checkRoomTypeFlashSale()) {
                                    checkOtherCondition();
                                } else {
                                    showDialogStamp();
                                }
                                return;
                            }
                        }
                    } else if (bookingMode == BookingMode.DAILY && userStampForm != null && userStampForm.isRedeemDaily()) {
                        if (checkStampEnough(userStampForm)) {
                            if (!useStamp) {
                                if (checkRoomTypeFlashSale()) {
                                    checkOtherCondition();
                                } else {
                                    showDialogStamp();
                                }
                                return;
                            }
                        }
                    }
                    checkOtherCondition();
                    return;
                }
                String msgLogin = getString(R.string.msg_3_9_input_phone_number);
                // Without a token, hourly bookings ask for a phone number only when
                // checkOvernightHourly accepts the parsed start time. Overnight and daily bookings
                // always ask.
                if (bookingMode == BookingMode.HOURLY) {
                    if (checkOvernightHourly(parseTime(tvTimeStart.getText().toString()))) {
                        showDialogInputPhone(msgLogin);
                    }
                    break;
                } else {
                    showDialogInputPhone(msgLogin);
                    break;
                }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void tryGetFacebookInfo(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    // The Graph callback runs after the request completes. Login goes ahead only
                    // if the stored access token still holds a token string; otherwise, as with a
                    // null response, CheckDeloy is called.
                    if (object != null) {
                        Gson gson = new Gson();
                        FacebookInfo facebookInfo = gson.fromJson(object.toString(), FacebookInfo.class);
                        if (mAccessToken != null && mAccessToken.getToken() != null) {
                            tryLoginByFacebook(facebookInfo);
                        } else {
                            Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                        }
                    } else {
                        Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                    }
                });
        Bundle parameters = new Bundle();
        // Only these profile fields are requested; signupFacebook reads the name, email, gender
        // and birthday.
        parameters.putString("fields", "id, name, birthday, gender, email");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Requires mAccessToken to be set, since its token is read without a null check.
     * setCache(false) is sent with every Facebook login made here.
     */
    private void tryLoginByFacebook(FacebookInfo facebookInfo) {
        SocialLoginDto loginDto = new SocialLoginDto();
        loginDto.setMobileUserId(HotelApplication.DEVICE_ID);
        loginDto.setSocialToken(mAccessToken.getToken());
        loginDto.setCache(false);
        loginDto.setViaApp(SignupType.Facebook.getType());
        pReservationHotel.loginViaSocialApp(this, facebookInfo, loginDto);
    }

    private void signupFacebook(FacebookInfo facebookInfo) {
        AppUserSocialDto appUserSocialDto = new AppUserSocialDto();
        appUserSocialDto.setMobileUserId(HotelApplication.DEVICE_ID);
        appUserSocialDto.setEmail(facebookInfo.getEmail());
        appUserSocialDto.setToken(mAccessToken.getToken());
        appUserSocialDto.setNickName(facebookInfo.getName());
        appUserSocialDto.setViaApp(SignupType.Facebook.getType());
        Gender gender = Gender.Male;
        // A null gender keeps the Male default. Any non-null value other than exactly "male"
        // becomes Female.
        if (facebookInfo.getGender() != null && !facebookInfo.getGender().equals("male")) {
            gender = Gender.Female;
        }
        appUserSocialDto.setGender(gender.getType());
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.fb_date_format_view), Locale.ENGLISH);
        try {
            Date date = format.parse(facebookInfo.getBirthday());
            calendar.setTimeInMillis(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            calendar.set(Calendar.YEAR, 1990);
            // Calendar months are zero-based, so the fallback birthday is 1 February 1990. Only
            // year, month and day are replaced, so the time of day stays the current one. A null
            // or unparsable birthday lands here too.
            calendar.set(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        // Facebook's birthday format is converted to the request format. The address and mobile
        // are sent empty for the profile screen to fill in.
        appUserSocialDto.setBirthday(new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH).format(calendar.getTime()));
        appUserSocialDto.setAddress("");
        appUserSocialDto.setMobile("");
        appUserSocialDto.setViaApp(SignupType.Facebook.getType());
        Intent sign = new Intent(this, MemberProfileSocialActivity.class);
        sign.setAction("social");
        sign.putExtra("AppUserSocialDto", appUserSocialDto);
        // Request code 1114 identifies this profile screen's result in onActivityResult.
        startActivityForResult(sign, 1114);

        // The sign-up event is logged only in release builds, and it is logged as a success when
        // the profile screen opens, before any result arrives.
        if (HotelApplication.isRelease) {
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putMethod("Facebook")
                    .putSuccess(true));
        }
    }

    private void getAppUserForm() {
        DialogLoadingProgress.getInstance().show(this);
        // Auto-login is enabled before the user lookup starts. The loading dialog shown here is
        // not hidden in this method.
        PreferenceUtils.setAutoLogin(this, true);
        pReservationHotel.findAppUser(this);
    }


    private void updateTokenToServer() {
        Log.d("checkflow", "updateTokenToServer: ");
        MobileDeviceInput mobiDevice = new MobileDeviceInput();
        mobiDevice.setLanguage(2);
        mobiDevice.setMobileUserId(HotelApplication.DEVICE_ID);
        mobiDevice.setOs(2);
        mobiDevice.setAppVersion("14.21.1");
        String deviceName = DeviceName.getDeviceName();
        mobiDevice.setPhoneModel(deviceName);
        mobiDevice.setOsVersion(Build.VERSION.RELEASE);
        // The current Firebase registration id is sent with the device details so the server can
        // address this install.
        mobiDevice.setTokenId(FirebaseUtils.getRegistrationId(this));
        mobiDevice.setDeviceCode(HotelApplication.ID);
        pReservationHotel.updateTokenToServer(this, mobiDevice);
    }

}
