package com.selvatix.hotel.activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Main.MainActivity;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.CouponReservationAdapter;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.dialog.DialogInput;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.dialog.PopupNewUser;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.SignupType;
import com.selvatix.hotel.model.request.SocialLoginDto;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.EventFromFirebase;
import com.selvatix.hotel.model.view.FacebookInfo;
import com.selvatix.hotel.model.view.GooglePlusInfo;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.services.FirebaseRemoteConfigTool;
import com.selvatix.hotel.tracker.GoogleTool;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.MyLog;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar,CallbackRoomTypeList, VReservationHotel {
    private HotelDetailForm hotelDetailForm;//nhận giá trị sau khi lấy được thông tin của chi tiết của khách sạn
    private List<CouponIssuedForm> couponIssuedForms;
    private SignupType loginType;
    private CallbackManager callbackManager;

    private TextView tvStatusBookNow;
    DialogInput dialogInput;


    /**
     * These three values are reset to 0 for karaoke hotels in calculatorOverNight.
     */
    private int amountFromUser;
    private int pointValue = 0;
    private int totalPromotion;

    private LinearLayout bottomsheet;


    private RecyclerView rcvCoupon;
    private CouponReservationAdapter couponReservationAdapter;
    private CouponIssuedForm couponIssued;
    private PReservationHotel pReservationHotel = new PReservationHotel(this);
    private TextView tvPromotionLabel;
    private TextView tvStampLabel, tvPointLabel;
    private LinearLayout layoutLogin, layoutPoint, layoutStamp;

    private ImageView imgTabPromotion, imgTabStamp, imgTabPoint;
    private RoomTypeForm roomTypeForm;
    private UserBookingDto userBookingDto;
    private boolean useStamp;


    private TextView tvFlashSale, tvNoPromotion;
    /**
     * This is compared with the room type's minimum promotion hours to decide whether coupons are
     * disabled.
     */
    private int totalHour;
    private TextView tvNoStamp;
    private LinearLayout layoutBkTranfer;
    private int roomtypeIndex;
    /**
     * This is passed to the coupon adapter as the total fee whenever a coupon list is attached.
     */
    private int totalAfterDirectDiscount;

    /**
     * If no room type has been chosen yet, the room form is initialised instead. The booking
     * amount below is still recalculated in both cases.
     */
    private void calculatorOverNight() {
        if (roomTypeForm == null) initRoomForm();
        else {

            totalHour = 0;
            if (couponIssued != null) {
                tvPromotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
                tvPromotionLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

            }
            // type 2: karaoke
            if (hotelDetailForm.getType() == 2) {
                tvStatusBookNow.setText(R.string.karaoke_price_description);
                amountFromUser = 0;
                totalPromotion = 0;
                pointValue = 0;
            }

        }
        // getUserBookingDto may return null. In that case the amount is left as it was.
        userBookingDto = getUserBookingDto();

        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);
    }


    /* ----------- OVERWRITE METHOD ------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters: once loginType is GooglePlus or Facebook, every later result, 1108
        // and 1120 included, goes to those branches and never reaches the checks below.
        if (requestCode == CountryCodeActivity.REQUEST_COUNTRY_CODE) {
            if (resultCode == RESULT_OK) {
                String codeCountry = data.getStringExtra("RESULT_CODECOUNTRY");
                int flagCountry = data.getIntExtra("RESULT_FLAGCOUNTRY", -1);
                if (dialogInput != null)
                    dialogInput.setLayoutCountryCode(flagCountry, codeCountry);
            }
        } else if (loginType == SignupType.GooglePlus) {
            // 1001: Google sign-in request
            if (requestCode == 1001) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // When sign-in fails, only a toast is shown. loginType stays GooglePlus.
                if (task.isSuccessful()) {
                    GoogleSignInAccount account = task.getResult();
                    handleGoogleSignInResult(account);
                } else {
                    Toast.makeText(ReservationHotelActivity.this, getString(R.string.some_thing_wrong), Toast.LENGTH_SHORT).show();

                }
            }
        } else if (loginType == SignupType.Facebook) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1108) {
            // Once login succeeds, the login prompt is hidden and the tab labels return to full
            // opacity before the booking type is handled again.
            if (resultCode == RESULT_OK) {
                handlepPopupNewUser();
                layoutLogin.setVisibility(View.GONE);
                tvPromotionLabel.setAlpha(1.0f);
                tvStampLabel.setAlpha(1.0f);
                tvPointLabel.setAlpha(1.0f);
                handleTypeBooking();
            }
        } else if (requestCode == 1120) {
            if (resultCode == RESULT_OK) {
                findOverNightHour();
                findAppUser();
                // promotionSn >= 0 selects that specific promotion and -1 loads the default coupon
                // list. Any other negative value loads nothing. Failures from either call are
                // swallowed.
                int promotionSn = data.getIntExtra("promotionSn", -1);
                try {
                    if (promotionSn >= 0) {

                        getCouponPromotion(callbackPromotion, promotionSn);

                    } else if (promotionSn == -1) {
                        getCouponPromotion(callbackPromotion);
                    }
                } catch (Exception ignored) {

                }

            }
        }
    }

    // Shows the new-user popup for events whose date range ("start-end") contains today and whose province matches
    private void handlepPopupNewUser() {
        String popupNewUser = FirebaseRemoteConfigTool.getInstance().getNew_user_coupon_donated();
        if (popupNewUser != null && !popupNewUser.isEmpty()) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                List<EventFromFirebase> lst = mapper.readValue(popupNewUser, new TypeReference<List<EventFromFirebase>>() {
                });
                for (EventFromFirebase item : lst) {
                    // Each event's time is "start-end" with both dates in dd/MM/yyyy. Because it
                    // is split on '-', the dates themselves must not contain '-'. An entry without
                    // a '-' is skipped.
                    String[] times = item.getTime().split("-");
                    if (times.length > 1) {
                        String dateCurrent = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        int before = AppTimeUtils.compareBetweenDateInt(times[0], dateCurrent, "dd/MM/yyyy");
                        int after = AppTimeUtils.compareBetweenDateInt(times[1], dateCurrent, "dd/MM/yyyy");
                        // The popup is shown for every entry that matches. Two matching events in
                        // the same province show it twice.
                        if (before < 1 && after > 0) {
                            // Province codes are matched exactly: "HCM" pairs with provinceSn 1
                            // and "HN" with provinceSn 2. The name fallbacks accept only the
                            // listed spellings.
                            if (item.getProvince().equals("HCM")) {

                                if ((HotelApplication.homePageForm != null && HotelApplication.homePageForm.getProvinceSn() == 1)
                                        || provine.equals("Hồ Chí Minh") || provine.equals("Ho chí minh")) {

                                    PopupNewUser.getInstance().show(ReservationHotelActivity.this, item.getImageUrl());

                                }


                            } else if (item.getProvince().equals("HN")) {

                                if ((HotelApplication.homePageForm != null && HotelApplication.homePageForm.getProvinceSn() == 2)
                                        || provine.equals("Hà Nội") || provine.equals("Ha Noi")) {

                                    PopupNewUser.getInstance().show(ReservationHotelActivity.this, item.getImageUrl());

                                }

                            }
                        }
                    }

                }
            } catch (IOException e) {
            }
        }


    }

    /**
     * This starts as "" so the equals checks in handlepPopupNewUser never throw when no province
     * name is set. An empty value matches none of the names.
     */
    private String provine = "";

    private void handleGoogleSignInResult(GoogleSignInAccount acct) {
        if (acct != null) {
            String personName = acct.getDisplayName();
            String personEmail = acct.getEmail();
            String personId = acct.getId();
            String idToken = acct.getIdToken();
            GooglePlusInfo googlePlusInfo = new GooglePlusInfo();
            googlePlusInfo.setEmail(personEmail);
            googlePlusInfo.setId(personId);
            googlePlusInfo.setName(personName);
            googlePlusInfo.setToken(idToken);
            googlePlusInfo.setGender("");
            googlePlusInfo.setBirthday("");
            tryLoginByGooglePlus(googlePlusInfo);

        }
    }

    private void tryLoginByGooglePlus(final GooglePlusInfo googlePlusInfo) {
        MyLog.writeLog("TimeMeasurableBeginApiLoginFb: " + Calendar.getInstance().getTimeInMillis());
        SocialLoginDto socialLoginDto = new SocialLoginDto();
        socialLoginDto.setMobileUserId(HotelApplication.DEVICE_ID);
        socialLoginDto.setSocialToken(googlePlusInfo.getToken());
        socialLoginDto.setViaApp(SignupType.GooglePlus.getType());
        socialLoginDto.setProvinceName(HotelApplication.provineName);
        pReservationHotel.loginViaSocialApp(this, googlePlusInfo, socialLoginDto);
        // The loading dialog opens before the request. Both onResponse and onFailure hide it, so
        // any new exit path must hide it as well.
        DialogLoadingProgress.getInstance().show(this);
        try {
            HotelApplication.serviceApi.loginViaSocialApp(socialLoginDto, HotelApplication.DEVICE_ID).enqueue(
                    new Callback<RestResult>() {
                        @Override
                        public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                            DialogLoadingProgress.getInstance().hide();
                            if (response.isSuccessful()) {
                                RestResult restResult = response.body();

                                if (restResult != null) {
                                    // Server result codes: 1 means logged in, 11 means the account
                                    // is blocked, 2 means the account is unknown and goes to
                                    // sign-up, and 12 goes to CheckDeloy. Any other code shows the
                                    // server message.
                                    if (restResult.getResult() == 1) {

                                        MyLog.writeLog("restResult.message: " + restResult.getMessage());
                                        // The session token, login type and Google token are
                                        // stored before updateTokenToServer and getAppUserForm
                                        // run, so both of those calls see the new login.
                                        PreferenceUtils.setToken(ReservationHotelActivity.this, restResult.getOtherInfo());
                                        PreferenceUtils.setLoginType(ReservationHotelActivity.this, loginType);
                                        PreferenceUtils.setTokenGInfo(ReservationHotelActivity.this, googlePlusInfo.getToken());
                                        updateTokenToServer();
                                        getAppUserForm();
                                    } else if (restResult.getResult() == 11) {
                                        Toast.makeText(ReservationHotelActivity.this, getString(R.string.account_cannot_used), Toast.LENGTH_LONG).show();
                                    } else if (restResult.getResult() == 2) {
                                        signupGooglePlus(googlePlusInfo);
                                    } else if (restResult.getResult() == 12) {
                                        MyLog.writeLog("result code = 12");
                                        Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                                    } else {
                                        Toast.makeText(ReservationHotelActivity.this, restResult.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<RestResult> call, Throwable t) {
                            DialogLoadingProgress.getInstance().hide();
                            MyLog.writeLog("result code = failure");
                            Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                        }
                    }
            );
        } catch (Exception r) {
            r.printStackTrace();
            MyLog.writeLog("LoginViaSocial------------->" + r);
        }

    }


    /**
     * true selects the promotion tab and shows the coupon list. false only deselects the promotion
     * label and hides the list. The promotion indicator stays colorPrimary in both cases.
     */
    private void ChangeLayoutPromotion(boolean status) {
        if (status) {

            tvPromotionLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvPromotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));

            layoutStamp.setVisibility(View.GONE);
            tvNoStamp.setVisibility(View.GONE);
            rcvCoupon.setVisibility(View.VISIBLE);
            layoutPoint.setVisibility(View.GONE);
            tvStampLabel.setTextColor(getResources().getColor(R.color.text_default));
            tvStampLabel.setBackground(DrawableUtils.BackGroundDefault(this));
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tvPromotionLabel.setTextColor(getResources().getColor(R.color.text_default));

            imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));

            tvPromotionLabel.setBackground(DrawableUtils.BackGroundDefault(this));
            // rcvCoupon is looked up lazily here because this path can run before the view
            // reference is set.
            if (rcvCoupon == null) rcvCoupon = findViewById(R.id.rcvCoupon);
            rcvCoupon.setVisibility(View.GONE);
        }


    }

    @Override
    public void resultRoomType(RoomTypeForm roomTypeForm, int position) {
        // The chosen list position is kept with the room type, and the sheet is closed once the
        // room is applied.
        this.roomTypeForm = roomTypeForm;
        this.roomtypeIndex = position;
        setUpRoomInstant();
        visibleBottomRoomType(View.GONE);

    }

    /**
     * The sheet slides over 100 px. Showing takes 800 ms: a decelerating fade-in plus a slide up.
     * Hiding takes 500 ms: a slide down plus an accelerating fade that starts 100 ms later. The
     * backdrop layoutBkTranfer switches at once, with no animation.
     */
    private void visibleBottomRoomType(int type) {
        if (type == View.VISIBLE) {
            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
            alpha.setInterpolator(new DecelerateInterpolator());
            alpha.setDuration(800);


            TranslateAnimation translate = new TranslateAnimation(0, 0, 100, 0);
            translate.setDuration(800);
            translate.setFillAfter(true);

            // AnimationSet(false) lets each child animation keep its own interpolator instead of
            // sharing one.
            AnimationSet set = new AnimationSet(false);
            layoutBkTranfer.setVisibility(View.VISIBLE);
            set.addAnimation(alpha);
            set.addAnimation(translate);
            bottomsheet.startAnimation(set);
            bottomsheet.setVisibility(View.VISIBLE);


        } else {
            TranslateAnimation trans = new TranslateAnimation(0, 0, 0, 100);
            trans.setDuration(500);
            trans.setFillAfter(true);

            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
            alpha.setInterpolator(new AccelerateInterpolator());
            alpha.setStartOffset(100);
            alpha.setDuration(500);

            layoutBkTranfer.setVisibility(View.GONE);
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(alpha);
            set.addAnimation(trans);
            bottomsheet.startAnimation(set);
            bottomsheet.setVisibility(View.GONE);


        }

    }

    private void loginGooglePlus() {
        //login with google plus
        try {
            // Access is revoked before the sign-in intent starts, so the previously granted Google
            // account is disconnected first. loginType must be set before startActivityForResult,
            // because onActivityResult routes request 1001 by loginType.
            GoogleTool.getInstance().getGoogleSignInClient(ReservationHotelActivity.this).revokeAccess().addOnCompleteListener(this, task -> {
                loginType = SignupType.GooglePlus;
                Intent signInIntent = null;
                try {
                    signInIntent = GoogleTool.getInstance().getGoogleSignInClient(ReservationHotelActivity.this).getSignInIntent();
                    startActivityForResult(signInIntent, 1001);
                } catch (Exception exception) {
                    Crashlytics.logException(exception);
                    Toast.makeText(ReservationHotelActivity.this, getString(R.string.some_thing_wrong), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception ex) {
            // If revokeAccess throws before a task exists, sign-in starts directly without
            // revoking. An exception here is not caught.
            loginType = SignupType.GooglePlus;
            Intent signInIntent = GoogleTool.getInstance().getGoogleSignInClient(ReservationHotelActivity.this).getSignInIntent();
            startActivityForResult(signInIntent, 1001);
            Crashlytics.logException(ex);
        }
    }

    private void gotoShowHotelStamp() {
        Intent intent = new Intent(ReservationHotelActivity.this, MainActivity.class);
        intent.putExtra("FIND_HOTEL_STAMP", true);
        startActivity(intent);
    }

    private void gotoShowHotelPromotion() {
        Intent intent = new Intent(ReservationHotelActivity.this, MainActivity.class);
        intent.putExtra("FIND_HOTEL_PROMOTION", true);
        startActivity(intent);
    }


    /**
     * A null coupon can be passed here when no coupon is auto-selected or the requested promotion
     * is not in the list.
     */
    public interface CallbackPromotion {
        void getPromotionApplyNow(CouponIssuedForm couponIssuedForm);
    }

    @Override
    public void findLimitCouponListCanUsedSuccess(List<CouponIssuedForm> lst, final CallbackPromotion callbackPromotion) {
        this.couponIssuedForms = lst;
        if (couponIssuedForms != null && couponIssuedForms.size() > 0) {

            couponReservationAdapter = new CouponReservationAdapter(ReservationHotelActivity.this, lst, callbackPromotion);
            couponReservationAdapter.setTotalFee(totalAfterDirectDiscount);
            couponReservationAdapter.notifyDataSetChanged();
            rcvCoupon.setAdapter(couponReservationAdapter);
            // With the stamp tab active, the adapter is still attached, but the tabs are not
            // switched and no coupon is auto-applied.
            if (!useStamp) {
                ChangeLayoutPromotion(false);
                rcvCoupon.setVisibility(View.VISIBLE);


                layoutStamp.setVisibility(View.GONE);
                tvNoStamp.setVisibility(View.GONE);
                tvFlashSale.setVisibility(View.GONE);
                tvNoPromotion.setVisibility(View.GONE);
                tvPromotionLabel.setAlpha(1.0f);
                tvStampLabel.setAlpha(1.0f);
                tvPointLabel.setAlpha(1.0f);
                // Coupons are disabled while the booked hours are below the room type's minimum
                // promotion hours. The minimum is passed so the adapter can show it. This relies
                // on roomTypeForm already being set.
                if (totalHour < roomTypeForm.getMinProHour()) {
                    couponReservationAdapter.setDisableCoupon(true, roomTypeForm.getMinProHour());
                } else {
                    couponReservationAdapter.setDisableCoupon(false, 0);

                }
                // The coupon is auto-applied through the same callback a manual pick uses, so the
                // two paths stay consistent.
                couponIssued = getCouponPromotionAutoApply();
                callbackPromotion.getPromotionApplyNow(couponIssued);
            }


        }
        // This runs even when the list is empty, so the amount is always recalculated after a
        // coupon lookup.
        tvNoStamp.setVisibility(View.GONE);
        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);

    }

    @Override
    public void findLimitCouponListCanUsedFailed() {
        if (roomTypeForm != null && roomTypeForm.isFlashSale()) {
            tvFlashSale.setVisibility(View.VISIBLE);
            tvNoPromotion.setVisibility(View.GONE);
        } else {
            tvFlashSale.setVisibility(View.GONE);
            // "No promotion" appears only on the promotion tab. On the stamp tab it stays hidden.
            // A flash-sale room shows the flash-sale note instead.
            if (!useStamp)

                tvNoPromotion.setVisibility(View.VISIBLE);
            else
                tvNoPromotion.setVisibility(View.GONE);

        }
        rcvCoupon.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);
        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);

    }

    /**
     * If no coupon has promotionSn, index stays -1 and null is applied. The adapter is then told
     * to select position -1. Unlike the other overload, this one ignores useStamp and does not
     * recalculate the booking amount.
     */
    @Override
    public void findLimitCouponListCanUsedSuccess(List<CouponIssuedForm> lst, CallbackPromotion callbackPromotion, int promotionSn) {
        int index = -1;
        CouponIssuedForm couponIssuedForm = null;
        for (int i = 0, size = lst.size(); i < size; i++) {
            if (lst.get(i).getPromotionSn() == promotionSn) {
                couponIssuedForm = lst.get(i);
                index = i;
                break;
            }
        }
        couponReservationAdapter = new CouponReservationAdapter(ReservationHotelActivity.this, lst, callbackPromotion);
        couponReservationAdapter.setTotalFee(totalAfterDirectDiscount);
        couponReservationAdapter.notifyDataSetChanged();
        rcvCoupon.setAdapter(couponReservationAdapter);
        couponReservationAdapter.changePotitionSelected(index);
        callbackPromotion.getPromotionApplyNow(couponIssuedForm);
        tvFlashSale.setVisibility(View.GONE);
        tvNoPromotion.setVisibility(View.GONE);
        tvPromotionLabel.setAlpha(1.0f);
        tvStampLabel.setAlpha(1.0f);
        tvPointLabel.setAlpha(1.0f);
        if (totalHour < roomTypeForm.getMinProHour()) {
            couponReservationAdapter.setDisableCoupon(true, roomTypeForm.getMinProHour());
        } else {
            couponReservationAdapter.setDisableCoupon(false, 0);
        }


    }

    @Override
    public void getHotelDetailSuccess(HotelDetailForm hotelDetailForm) {
        this.hotelDetailForm = hotelDetailForm;
        handleView();
    }

    @Override
    public void loginFBSuccess(RestResult restResult) {
        PreferenceUtils.setLoginType(ReservationHotelActivity.this, loginType);
        PreferenceUtils.setToken(ReservationHotelActivity.this, restResult.getOtherInfo());
        PreferenceUtils.setLoginType(this, loginType);

        updateTokenToServer();
        getAppUserForm();
    }

    @Override
    public void canNotLogin() {
        Toast.makeText(ReservationHotelActivity.this, getString(R.string.account_cannot_used), Toast.LENGTH_LONG).show();
    }

    @Override
    public void signUpFB(FacebookInfo facebookInfo) {
        signupFacebook(facebookInfo);
    }

    @Override
    public void loginFailed(RestResult restResult) {
        Toast.makeText(ReservationHotelActivity.this, restResult.getMessage(), Toast.LENGTH_LONG).show();
    }
}
