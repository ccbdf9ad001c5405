/*
 * Runs the booking screen for one hotel room. It picks a booking mode (hourly, overnight or daily)
 * and fills the start and end dates and times from cached server time or the device clock. Each
 * change rebuilds a UserBookingDto from those text views and prices it through
 * calculateBookingAmount. Coupons and stamps exclude each other through couponIssued, usePromotion
 * and useStamp, and reloading the coupon list also drops points through unUsePoint. Server-time
 * requests carry a code that routes the reply: 1 chooses the mode and 2 runs the overnight booking
 * check. Book Now checks stamps, the overnight window and the coupon time frame, calls
 * checkBeforeCreateReservation, then sends the launch extras, filled with prices, to the billing
 * screen.
 */
package com.selvatix.hotel.activity;

import com.selvatix.hotel.activities.signin.SignInActivity;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.ChooseRoomTypeListAdapter;
import com.selvatix.hotel.adapter.CouponReservationAdapter;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.clock.HelperClock;
import com.selvatix.hotel.dialog.DialogInput;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.DiscountType;
import com.selvatix.hotel.enum_.ViaAppType;
import com.selvatix.hotel.model.request.BookingInstantForm;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.core.data.res.BookingType;
import com.selvatix.hotel.enums.CouponStatus;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.dialog.DialogOvernight;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.ReservationSetting;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;
import com.selvatix.hotel.dialog.DialogGift;
import com.selvatix.hotel.enums.Gender;
import com.selvatix.hotel.gcm.FirebaseUtils;
import com.selvatix.hotel.model.request.AppUserSocialDto;
import com.selvatix.hotel.model.request.MobileDeviceInput;
import com.selvatix.hotel.model.request.SocialLoginDto;
import com.selvatix.hotel.models.form.FacebookInfo;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.GraphRequest;
import com.jaredrummler.android.device.DeviceName;
import java.util.Calendar;
import android.app.Dialog;
import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogPolicy;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.utils.DialogUtils;
import com.selvatix.hotel.utils.MyLog;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import java.util.Arrays;
import java.util.Objects;
import android.net.wifi.WifiManager;
import com.selvatix.hotel.HotelScreen.BillingInfomation.BillingInformationActivity;
import com.selvatix.hotel.widgets.calendar.CalendarFromTo;
import java.net.InetAddress;
import java.text.ParseException;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.widgets.Clock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import com.selvatix.hotel.activities.main.MainActivity;
import com.selvatix.hotel.dialog.PopupNewUser;
import com.selvatix.hotel.model.view.EventFromFirebase;
import com.selvatix.hotel.model.view.GooglePlusInfo;
import com.selvatix.hotel.services.FirebaseRemoteConfigTool;
import com.selvatix.hotel.tracker.GoogleTool;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import com.selvatix.hotel.model.view.PromotionForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.ProvinceUtils;
import com.google.firebase.analytics.FirebaseAnalytics;



/**
 * Acts as the view for PReservationHotel and as the receiver for the room list, clock and calendar
 * pickers. The date and time TextViews are the only place the chosen schedule is stored:
 * getUserBookingDto and the coupon queries parse them back, so whatever a handler writes there is
 * what gets priced and booked.
 */
public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {

    /**
     * Receives the coupon picked by the user or by auto-apply. A null form, or a form arriving
     * while no coupon list is loaded, clears any applied coupon instead.
     */
    public interface CallbackPromotion {
        void getPromotionApplyNow(CouponIssuedForm form);
    }

    /**
     * Same value as the literal request code used to reopen SignInActivity when
     * checkBeforeCreateReservation answers 401.
     */
    private static final int LOGIN_RESERVATION_REQUEST = 1002;
    /**
     * Public marker for "no coupon". Inside this class the same meaning is written as literal -1,
     * for example the COUPON extra and the couponIssuedFormSn default.
     */
    public static final int NO_COUPON = -1;
    /**
     * Same value as the Google sign-in request code 1001 that loginGooglePlus passes to
     * startActivityForResult and that onActivityResult tests.
     */
    private static final int RC_SIGN_IN = 1001;
    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static Activity reservation;
    /**
     * Action of the launching intent. The value "Stamp" makes the stamp callback in
     * resetBookingInfo apply a redeemable stamp automatically.
     */
    private String action;
    /**
     * Final payable amount from the last pricing reply. In postReservation a value of 0 routes
     * straight to pay-at-hotel, and calculatorDaily and calculatorOverNight force it to 0 for
     * hotels of type 2.
     */
    private int amountFromUser;
    private LinearLayout bottomsheet;
    private LinearLayout btnAdditionHour;
    private Button btnBookNow;
    private LinearLayout btnGift;
    private RelativeLayout btnNotPoint;
    private RelativeLayout btnNotRedeem;
    private RelativeLayout btnRedeem;
    private Button btnRoomName;
    private RelativeLayout btnUnUsePoint;
    private RelativeLayout btnUsePoint;
    /**
     * Extras of the launching intent, or null when there were none. postReservation and the goto
     * methods write booking details into this same Bundle and pass it on under
     * "InformationBilling".
     */
    private Bundle bundle;
    private CallbackManager callbackManager;
    LinearLayout clockEnd;
    LinearLayout clockStart;
    /**
     * Payment method required by the applied coupon's use condition, or empty. getUserBookingDto
     * sets it and postReservation forwards it.
     */
    private String couponForPayment;
    /**
     * Coupon currently applied, or null. getUserBookingDto sends its sn as couponIssuedSn. It is
     * cleared when a stamp is applied, when the mode changes, and when the coupon's minimum spend
     * is not met.
     */
    private CouponIssuedForm couponIssued;
    /**
     * Coupon sn preselected by the caller through the "couponIssuedFormSn" extra, or -1.
     * getCouponPromotionAutoApply looks for it before any other valid coupon.
     */
    private int couponIssuedFormSn;
    /**
     * Coupons returned by the last coupon query. Set to null when the user switches mode so that a
     * fresh list is fetched.
     */
    private List<CouponIssuedForm> couponIssuedForms;
    private CouponReservationAdapter couponReservationAdapter;
    DialogInput dialogInput;
    /**
     * Sum of the room discount and the direct discount from the last pricing reply. For flash-sale
     * rooms it is replaced by totalAmount - amountFromUser.
     */
    private int discountFee;
    /**
     * End hour of the hotel's overnight window. It starts from hotelDetailForm and is replaced by
     * the reservation setting once findOverNightHour replies.
     */
    private int endOvernight;
    /**
     * Fixed dd/MM/yyyy formatter used by the handle* methods when they write dates into the date
     * views.
     */
    private SimpleDateFormat formatOutput;
    private HotelDetailForm hotelDetailForm;
    private ImageView imgHotel;
    private ImageView imgRoom;
    private ImageView imgTabPoint;
    private ImageView imgTabPromotion;
    private ImageView imgTabStamp;
    /**
     * Gson JSON of the applied coupon, or empty when it has no use condition. Forwarded to billing
     * as "jsonCouponIssued".
     */
    private String jsonCouponIssued;
    private LinearLayout layoutBkTranfer;
    private RelativeLayout layoutButtonRedeem;
    private LinearLayout layoutContentStamp;
    private LinearLayout layoutLogin;
    private LinearLayout layoutNumStamp;
    private LinearLayout layoutPoint;
    private LinearLayout layoutStamp;
    /**
     * Social login currently in progress. onActivityResult uses it to send results to the Google
     * handler or to the Facebook CallbackManager.
     */
    private ViaAppType loginType;
    private AccessToken mAccessToken;
    /**
     * elapsedRealtime of the last Book Now tap that was accepted, used to ignore a second tap
     * within one second.
     */
    private long mLastClickTime;
    /**
     * Points the server applied in the last pricing reply. Shown as the redeemed amount and
     * subtracted from myPoint in the balance texts.
     */
    private int mileagePoint;
    /**
     * Minimum amount for online payment, taken from the app settings. checkMinPrice sends cheaper
     * bookings to pay-at-hotel.
     */
    private int minPrice;
    /**
     * Direct discount from the last pricing reply, forwarded to billing as "priceDirectDiscount".
     */
    private int priceDirectDiscount;
    private RecyclerView rcvCoupon;
    private RecyclerView rcvListRoom;
    /**
     * Redeem value from the last pricing reply. Together with the direct discount it selects the
     * status label in calculateBookingAmount.
     */
    private int redeemValue;
    private RoomTypeForm roomTypeForm;
    /**
     * Position of the chosen room type in hotelDetailForm's room list. handleView recomputes it
     * from roomTypeSn or from roomTypeForm's sn.
     */
    private int roomtypeIndex;
    /**
     * Start hour of the hotel's overnight window, set the same way as endOvernight.
     */
    private int startOverNight;
    private TextView titleRedeem;
    /**
     * Total from the last pricing reply minus the direct discount. A value of 0 means "not priced
     * yet": checkTotal treats it as a trigger, and calculateBookingAmount compares it with a
     * coupon's minimum spend.
     */
    private int totalAfterDirectDiscount;
    /**
     * Total booking amount before redeem and direct discount, as returned by the server.
     */
    private int totalAmount;
    /**
     * Hours booked in hourly mode, computed by calculatorHourly. calculatorDaily and
     * calculatorOverNight set it to 0. It gates coupons against the room's minimum promotion
     * hours.
     */
    private int totalHour;
    /**
     * Coupon discount estimated on the client in calculatorDaily. The reset paths set it to 0.
     */
    private int totalPromotion;
    private TextView tvApplyStamp;
    private TextView tvContentGift;
    private TextView tvContentHours;
    private Button tvDaily;
    private TextView tvEndDate;
    private TextView tvEndTime;
    private TextView tvFlashSale;
    private TextView tvHotelName;
    private Button tvHourly;
    private TextView tvNoPromotion;
    private TextView tvNoStamp;
    private TextView tvNotPoint;
    private TextView tvNotPointTo;
    private TextView tvNotRedeem;
    private Button tvOvernight;
    private TextView tvPointLabel;
    private TextView tvPointOfUser;
    private TextView tvPointToRedeemMin;
    private TextView tvPointTrans;
    private TextView tvPriceNoDiscountBookNow;
    private TextView tvPriceNormal;
    private TextView tvPromotionLabel;
    private TextView tvSignup;
    private TextView tvStampLabel;
    private TextView tvStartDate;
    private TextView tvStatusBookNow;
    private TextView tvTimeStart;
    private TextView tvTotalFee;
    private TextView tvUnUsePoint;
    private TextView tvUsePoint;
    private TextView tvValueRedeem;
    private TextView tvValueStamp;
    /**
     * Handler for periodic server-time refreshes. It exists only between onResume and onPause, and
     * getTimeServerSuccess reschedules only while it is non-null.
     */
    private Handler updateTimeServer;
    /**
     * True after the user chose to redeem points. getUserBookingDto then sends the whole myPoint
     * balance as mileagePoint.
     */
    private boolean usePoint;
    /**
     * True while a coupon chosen through callbackPromotion is applied.
     */
    private boolean usePromotion;
    /**
     * True while a stamp redemption is applied. getUserBookingDto then sends the stamp's redeem
     * value.
     */
    private boolean useStamp;
    /**
     * Most recent DTO built by getUserBookingDto. Each calculator overwrites it before pricing.
     */
    private UserBookingDto userBookingDto;
    /**
     * Stamp status of the signed-in user at this hotel, stored by haveStamp. Book Now reads it to
     * decide whether to offer redemption.
     */
    private UserStampForm userStampForm;
    /**
     * Screen width in pixels, used to scale the booking status text.
     */
    private int width;
    /**
     * Hourly until a server-time reply or a tab tap chooses another mode.
     */
    private BookingMode bookingMode = BookingMode.HOURLY;
    /**
     * Ids of the ten stamp dot views, in display order.
     */
    private int[] idIcons = {R.id.imgStamp1, R.id.imgStamp2, R.id.imgStamp3, R.id.imgStamp4, R.id.imgStamp5,
            R.id.imgStamp6, R.id.imgStamp7, R.id.imgStamp8, R.id.imgStamp9, R.id.imgStamp10};
    /**
     * Views bound from idIcons in addView. haveStamp shows the first numToRedeem of them.
     */
    private ImageView[] imgIcons = new ImageView[10];
    /**
     * Minimum points needed to redeem, from the reservation setting. While it is 0, findAppUser
     * never shows the use-points button.
     */
    private int minNumOfPoint = 0;
    /**
     * User's mileage balance from the last findAppUser reply.
     */
    private int myPoint = 0;
    /**
     * Points shown as "in use" before pricing. findAppUser and unUsePoint reset it to 0.
     */
    private int pointValue = 0;
    /**
     * Formatter built from the date_format_view resource. It parses the date views in
     * getUserBookingDto and renders today's date in addView and showClock.
     */
    private SimpleDateFormat displayFormat = null;
    /**
     * Formatter built from the date_format_request resource, used for the dates sent to the
     * server.
     */
    private SimpleDateFormat requestFormat = null;
    /**
     * Number of checkBeforeCreateReservation responses received, used only in a log line.
     */
    private int count = 0;
    /**
     * Room type sn from the "RoomTypeSN" extra, or -1. When set, handleView selects the matching
     * room.
     */
    private int roomTypeSn = -1;
    /**
     * Set by handleHourly when the next hourly slot falls on the next day, and passed to Clock so
     * that only that date is offered.
     */
    private boolean onlyChooseTomorrowDate = false;
    /**
     * Province name derived from the saved address in showAddress. Used to match the new-user
     * popup.
     */
    private String provine = "";
    /**
     * Presenter for server calls. Its replies come back through the VReservationHotel overrides
     * below.
     */
    private PReservationHotel pReservationHotel = new PReservationHotel(this);
    CallbackPromotion callbackPromotion = new CallbackPromotion() {
        @Override
        public void getPromotionApplyNow(CouponIssuedForm form) {
            // Position of the applied coupon in the list, matched by promotionSn. It stays -1 when
            // no coupon matches, which clears the adapter's selection.
            int selectedIndex = -1;
            // The apply path needs a non-empty list. A form that arrives while no list is loaded
            // falls through to the clearing path below.
            if (form != null && couponIssuedForms != null && couponIssuedForms.size() > 0) {
                usePromotion = true;
                couponIssued = form;
                int size = couponIssuedForms.size();
                for (int index = 0; index < size; index++) {
                    if (couponIssuedForms.get(index).getPromotionSn() == couponIssued.getPromotionSn()) {
                        selectedIndex = index;
                        break;
                    }
                }
                // Coupons and stamps exclude each other, so the stamp is dropped first.
                // notApplyStamp also reprices, and the mode calculator at the end prices again
                // with the coupon set.
                notApplyStamp();
                ChangeLayoutPromotion(true);
                // Gift coupons show the gift button, whose tap opens DialogGift with the room's
                // gift image and text.
                if (form.getDiscountType() == DiscountType.Gift.getType()) {
                    btnGift.setVisibility(View.VISIBLE);
                } else {
                    btnGift.setVisibility(View.GONE);
                }
                // The bonus hours are doubled to match the half-hour scale this class uses when it
                // compares HelperClock.handleLimit results with hours times two, as handleHourly
                // does. The banner shows start~extended end, and the booked end time itself is not
                // changed.
                if (form.getDiscountType() == DiscountType.AdditionHours.getType()) {
                    // end time extended by the room type's bonus hours
                    int endHour = roomTypeForm.getBonusHour() * 2
                            + HelperClock.handleLimit(tvEndTime.getText().toString());
                    String timeRange = tvTimeStart.getText().toString() + "~" + HelperClock.parseString(endHour);
                    tvContentHours.setText(getResources().getString(R.string.txt_6_3_1_free_addition_hour_booking,
                            Integer.valueOf(roomTypeForm.getBonusHour()), timeRange));
                    btnAdditionHour.setVisibility(View.VISIBLE);
                }
                // Highlights the applied coupon, or clears the highlight when selectedIndex is -1.
                couponReservationAdapter.changePotitionSelected(selectedIndex);
                // Reprices under the current mode. The calculators read couponIssued when they
                // mark the promotion label.
                if (bookingMode == BookingMode.HOURLY) {
                    calculatorHourly();
                    return;
                }
                if (bookingMode == BookingMode.OVERNIGHT) {
                    calculatorOverNight();
                    return;
                }
                calculatorDaily();
                return;
            }
            // Clearing path: drops the coupon, its gift and bonus-hour banners, and the label
            // highlight, then reprices without a coupon.
            couponReservationAdapter.changePotitionSelected(-1);
            btnGift.setVisibility(View.GONE);
            btnAdditionHour.setVisibility(View.GONE);
            totalPromotion = 0;
            couponIssued = null;
            tvPromotionLabel.setTextColor(getResources().getColor(R.color.text_default));
            tvPromotionLabel.setBackground(DrawableUtils.BackGroundDefault(ReservationHotelActivity.this));
            usePromotion = false;
            if (bookingMode == BookingMode.HOURLY) {
                calculatorHourly();
            } else if (bookingMode == BookingMode.OVERNIGHT) {
                calculatorOverNight();
            } else {
                calculatorDaily();
            }
        }
    };

    /**
     * Schedules a server-time refresh five minutes after each resume. getTimeServerSuccess keeps
     * rescheduling it while the screen stays resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // refresh the server time after five minutes
        if (updateTimeServer == null) {
            // Created on resume and dropped again on pause.
            updateTimeServer = new Handler();
        }
        // Uses the one-argument findServerTime, whose success override stores the time and posts
        // the next refresh.
        updateTimeServer.postDelayed(() -> {
            pReservationHotel.findServerTime(ReservationHotelActivity.this);
        }, 5 * 60 * 1000L);
    }

    /**
     * Removes pending refreshes and drops the handler, so a reply that arrives while paused does
     * not post a new refresh.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (updateTimeServer != null) {
            updateTimeServer.removeCallbacksAndMessages(null);
            updateTimeServer = null;
        }
    }

    /**
     * The order matters here. The date formatters must exist before addView renders today's date,
     * and addView must bind the views before any bundle handling calls handleView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservation_hotel_layout);
        // Code 0: the reply is only stored in HotelApplication.serverTimeForm, which the date
        // helpers prefer over the device clock.
        pReservationHotel.findServerTime(this, 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        showAddress();
        trackScreenName();
        // Facebook login results are handed to this manager from onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        mAccessToken = AccessToken.getCurrentAccessToken();
        // The screen width is needed by addView, which sizes the booking status text from it.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Publishes this instance through the static field before the screen is populated.
        reservation = ReservationHotelActivity.this;
        formatOutput = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            action = getIntent().getAction();
        }
        displayFormat = new SimpleDateFormat(getString(R.string.date_format_view), Locale.ENGLISH);
        requestFormat = new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH);
        addView();
        // Without extras the screen stays empty, because nothing loads hotel data.
        if (bundle != null) {
            hotelDetailForm = bundle.getParcelable("HotelDetailForm");
            roomtypeIndex = bundle.getInt("RoomTypeIndex", 0);
            try {
                // The parcel read is guarded and logged, so a bad RoomTypeForm parcel leaves the
                // field null instead of crashing.
                roomTypeForm = bundle.getParcelable("RoomTypeForm");
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
            // A JSON copy in "RoomTypeFormStr" replaces the parcel when present and not empty.
            String json = bundle.getString("RoomTypeFormStr", "");
            if (!json.isEmpty()) {
                roomTypeForm = new Gson().fromJson(json, RoomTypeForm.class);
            }
            try {
                roomTypeSn = bundle.getInt("RoomTypeSN", -1);
            } catch (Exception ex) {
            }
            // Defaults to -1, meaning no preselected coupon.
            couponIssuedFormSn = bundle.getInt("couponIssuedFormSn", -1);

            // Without a hotel in the extras, the hotel is fetched using the sn from
            // BookingInstantForm. getHotelDetailSuccess then calls handleView. If neither form is
            // present the screen is never filled.
            if (hotelDetailForm == null) {
                BookingInstantForm bookingInstantForm = bundle.getParcelable("BookingInstantForm");
                if (bookingInstantForm != null) {
                    this.getHotelDetel(bookingInstantForm);
                }
            } else {
                this.handleView();
            }
        }

    }

    /**
     * Sets up the room picker list and marks the room at roomtypeIndex. It does nothing more when
     * the hotel has no room types.
     */
    private void initRcvRoom() {
        rcvListRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvListRoom.setHasFixedSize(true);
        if (hotelDetailForm.getRoomTypeList() == null || hotelDetailForm.getRoomTypeList().size() == 0)
            return;
        // The adapter reports the picked room back through resultRoomType.
        ChooseRoomTypeListAdapter chooseRoomTypeDetailInfoApdapter = new ChooseRoomTypeListAdapter(this, hotelDetailForm, this);
        rcvListRoom.setAdapter(chooseRoomTypeDetailInfoApdapter);
        chooseRoomTypeDetailInfoApdapter.notifyDataSetChanged();
        chooseRoomTypeDetailInfoApdapter.updatePotitionChoose(roomtypeIndex);
    }

    /**
     * Binds every view and click listener. It must run before any handle*, calculator or tab
     * method, because all of them touch these fields without null checks.
     */
    @Override
    public void addView() {
        tvContentGift = findViewById(R.id.tvContentGift);
        RelativeLayout rltImageHotel = findViewById(R.id.rltImageHotel);
        // The hotel image band takes a third of the application-wide screen height.
        rltImageHotel.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HotelApplication.height / 3));
        tvNotPointTo = findViewById(R.id.tvNotPointTo);
        tvUnUsePoint = findViewById(R.id.tvUnUsePoint);
        tvUsePoint = findViewById(R.id.tvUsePoint);
        tvSignup = findViewById(R.id.tvSignup);
        tvNotRedeem = findViewById(R.id.tvNotRedeem);
        tvNoPromotion = findViewById(R.id.tvNoPromotion);
        // The no-promotion, no-point and no-stamp texts are HTML resources rendered with
        // Html.fromHtml.
        tvNoPromotion.setText(Html.fromHtml(getResources().getString(R.string.msg_3_9_no_promotion_available_room)));
        tvNoPromotion.setOnClickListener(this);
        RelativeLayout btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);
        btnAdditionHour = findViewById(R.id.btnAdditionHour);
        tvContentHours = findViewById(R.id.tvContentHours);
        btnGift = findViewById(R.id.btnGift);
        btnGift.setOnClickListener(this);
        titleRedeem = findViewById(R.id.titleRedeem);
        tvPointToRedeemMin = findViewById(R.id.tvPointToRedeemMin);
        tvNotPoint = findViewById(R.id.tvNotPoint);
        tvNotPoint.setText(Html.fromHtml(getResources().getString(R.string.msg_3_9_no_point_available_room)));
        tvNotPoint.setOnClickListener(this);
        tvNoStamp = findViewById(R.id.tvNoStamp);
        tvNoStamp.setOnClickListener(this);
        tvPriceNormal = findViewById(R.id.tvPriceNormal);
        tvPriceNoDiscountBookNow = findViewById(R.id.tvPriceNoDiscountBookNow);
        tvStatusBookNow = findViewById(R.id.tvStatusBookNow);
        // Font size is derived from the screen width captured in onCreate.
        tvStatusBookNow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(this, width, 10));
        findViewById(R.id.btnLoginGoogle).setOnClickListener(this);
        findViewById(R.id.btnLoginFaceBook).setOnClickListener(this);
        tvFlashSale = findViewById(R.id.tvFlashSale);
        tvFlashSale.setText(Html.fromHtml(getResources().getString(R.string.msg_3_9_fs_promotion)));
        tvNoStamp.setText(Html.fromHtml(getResources().getString(R.string.msg_3_9_no_stamp_available)));
        tvFlashSale.setOnClickListener(this);
        btnBookNow = findViewById(R.id.btnBookNow);
        btnBookNow.setOnClickListener(this);
        rcvListRoom = findViewById(R.id.rcvListRoom);
        tvPointTrans = findViewById(R.id.tvPointTrans);
        tvPointOfUser = findViewById(R.id.tvPointOfUser);
        tvValueRedeem = findViewById(R.id.tvValueRedeem);
        btnUnUsePoint = findViewById(R.id.btnUnUsePoint);
        btnUnUsePoint.setOnClickListener(this);
        btnUsePoint = findViewById(R.id.btnUsePoint);
        btnNotPoint = findViewById(R.id.btnNotPoint);
        btnUsePoint.setOnClickListener(this);
        layoutPoint = findViewById(R.id.layoutPoint);
        imgTabPoint = findViewById(R.id.imgTabPoint);
        tvPointLabel = findViewById(R.id.tvPointLabel);
        tvPointLabel.setOnClickListener(this);
        layoutNumStamp = findViewById(R.id.layoutNumStamp);
        // Binds the ten stamp dots in the order of idIcons.
        for (int i = 0; i < 10; i++) {
            imgIcons[i] = findViewById(idIcons[i]);
        }
        layoutContentStamp = findViewById(R.id.layoutContentStamp);
        btnNotRedeem = findViewById(R.id.btnNotRedeem);
        btnRedeem = findViewById(R.id.btnRedeem);
        btnRedeem.setOnClickListener(this);
        btnNotRedeem.setOnClickListener(this);
        layoutButtonRedeem = findViewById(R.id.layoutButtonRedeem);
        imgTabStamp = findViewById(R.id.imgTabStamp);
        layoutStamp = findViewById(R.id.layoutStamp);
        tvValueStamp = findViewById(R.id.tvValueStamp);
        tvApplyStamp = findViewById(R.id.tvApplyStamp);
        tvStampLabel = findViewById(R.id.tvStampLabel);
        tvStampLabel.setOnClickListener(this);
        imgTabPromotion = findViewById(R.id.imgTabPromotion);
        tvPromotionLabel = findViewById(R.id.tvPromotionLabel);
        tvPromotionLabel.setOnClickListener(this);
        rcvCoupon = findViewById(R.id.rcvCoupon);
        // Coupons scroll horizontally, and the snap helper settles on one card at a time.
        rcvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvCoupon.setHasFixedSize(true);
        new LinearSnapHelper().attachToRecyclerView(rcvCoupon);
        findViewById(R.id.btnLoginManual).setOnClickListener(this);
        tvTotalFee = findViewById(R.id.tvTotalFee);
        layoutLogin = findViewById(R.id.layoutLogin);
        bottomsheet = findViewById(R.id.bottom_sheet);
        clockStart = findViewById(R.id.clockStart);
        clockEnd = findViewById(R.id.clockEnd);
        clockEnd.setOnClickListener(this);
        clockStart.setOnClickListener(this);
        imgRoom = findViewById(R.id.imgRoom);
        imgHotel = findViewById(R.id.imgHotel);
        findViewById(R.id.btnBack).setOnClickListener(this);
        tvHotelName = findViewById(R.id.tvHotelName);
        tvOvernight = findViewById(R.id.tvOvernight);
        tvDaily = findViewById(R.id.tvDaily);
        tvHourly = findViewById(R.id.tvHourly);
        tvHourly.setOnClickListener(this);
        tvDaily.setOnClickListener(this);
        tvOvernight.setOnClickListener(this);
        btnRoomName = findViewById(R.id.tvRoomName);
        btnRoomName.setOnClickListener(this);
        tvEndTime = findViewById(R.id.tvEndTime);
        tvTimeStart = findViewById(R.id.tvTimeStart);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        layoutBkTranfer = findViewById(R.id.layoutBkTranfer);
        layoutBkTranfer.setOnClickListener(this);
        // Starts on the promotion tab, not highlighted and with the coupon list hidden.
        ChangeLayoutPromotion(false);
        findViewById(R.id.imgPolicyLeft).setOnClickListener(this);
        findViewById(R.id.imgPolicyRight).setOnClickListener(this);
        // strike through the prices before discount
        tvPriceNormal.setPaintFlags(tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceNoDiscountBookNow.setPaintFlags(tvPriceNoDiscountBookNow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Applies the app-wide text sizes after every view is bound.
        addTextSize();
        // The start date comes from server time when HotelApplication.serverTimeForm is set,
        // otherwise from the device clock. It uses displayFormat, which onCreate creates before
        // calling addView.
        tvStartDate.setText(HotelApplication.serverTimeForm != null ? AppTimeUtils.getSystemDayServer(displayFormat, HotelApplication.serverTimeForm.getDate()) : AppTimeUtils.getSystemDay(displayFormat));
    }


    /**
     * Variant used after returning with a promotionSn (request 1120). That value travels as the
     * amount argument, and the presenter answers through the three-argument success override.
     * Unlike the other overload it shows the loading dialog and keeps the current
     * couponIssuedForms.
     */
    private void getCouponPromotion(final CallbackPromotion callbackPromotion, int amount) {

        // Hides the gift, bonus-hour, stamp and point sections and drops any points in use before
        // the new list arrives.
        btnGift.setVisibility(View.GONE);
        btnAdditionHour.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);

        layoutPoint.setVisibility(View.GONE);

        layoutStamp.setVisibility(View.GONE);
        unUsePoint();
        // Signed-out users get no coupon query. PreferenceUtils.getToken returning an empty string
        // means signed out.
        if (PreferenceUtils.getToken(this).isEmpty()) {
            return;
        }

        // Marks the promotion tab as the active tab.
        imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        Map<String, Object>map = new HashMap<>();
        map.put("hotelSn", hotelDetailForm.getSn());
        map.put("offset", 0);
        map.put("limit", HotelApplication.LIMIT_REQUEST);
        String bookingTimeStr = null;
        String endTime = null;
        String dateStr = null;
        // Stays 0 if bookingMode matches none of the three modes.
        int typeBooking = 0;
        if (bookingMode == BookingMode.HOURLY) {
            typeBooking = BookingType.Hourly.getValue();
            // Only hourly bookings send start and end times. Overnight and daily send just the
            // date and type.
            dateStr = tvStartDate.getText().toString();
            bookingTimeStr = tvTimeStart.getText().toString();
            endTime = tvEndTime.getText().toString();

        } else if (bookingMode == BookingMode.OVERNIGHT) {
            typeBooking = BookingType.Overnight.getValue();
            dateStr = tvStartDate.getText().toString();
        } else if (bookingMode == BookingMode.DAILY) {
            typeBooking = BookingType.Daily.getValue();
            dateStr = tvStartDate.getText().toString();
        }
        map.put("type", typeBooking);
        // The shown start date is converted for the request and left out when formatDate returns
        // null.
        String date = Utils.getInstance().formatDate(this,dateStr);
        if (date!=null){
            map.put("stayAtHotelDate", date);
        }
        // Clock values above 47 are wrapped by subtracting 47 before formatting. For example a
        // value of 50 is sent as HelperClock.parseString(3).
        if (bookingTimeStr != null) {

            int bookingHours = HelperClock.handleLimit(bookingTimeStr);

            if (bookingHours > 47) {
                bookingTimeStr = HelperClock.parseString(bookingHours - 47);
            }
            map.put("startTime", bookingTimeStr);
        }
        // The end time gets the same above-47 wrap as the start time.
        if (endTime != null) {


            int bookingHours = HelperClock.handleLimit(endTime);

            if (bookingHours > 47) {
                endTime = HelperClock.parseString(bookingHours - 47);
            }
            map.put("endTime", endTime);
        }
        // Limits coupons to the chosen room when one is set.
        if (roomTypeForm!=null){
            map.put("roomTypeSn",roomTypeForm.getSn());
        }

        // The presenter is expected to hide this dialog when the query finishes.
        DialogLoadingProgress.getInstance().show(this);
        pReservationHotel.findLimitCouponListCanUsed(this, map,amount, callbackPromotion);
    }

    /**
     * Standard coupon reload used after mode, date and room changes. Its reply arrives in
     * findLimitCouponListCanUsedSuccess or findLimitCouponListCanUsedFailed, and both of those
     * reprice the booking.
     */
    private void getCouponPromotion(final CallbackPromotion callbackPromotion) {
        btnGift.setVisibility(View.GONE);
        btnAdditionHour.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);

        layoutPoint.setVisibility(View.GONE);

        layoutStamp.setVisibility(View.GONE);
        unUsePoint();
        // Empties the previous list in place before the new query, so stale coupons are not
        // auto-applied if the query fails.
        if (couponIssuedForms != null) {
            couponIssuedForms.clear();
        }
        if (PreferenceUtils.getToken(this).isEmpty()) {
            return;
        }

        imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        Map<String, Object>map = new HashMap<>();
        map.put("hotelSn", hotelDetailForm.getSn());
        map.put("offset", 0);
        map.put("limit", HotelApplication.LIMIT_REQUEST);
        String bookingTimeStr = null;
        String endTime = null;
        String dateStr = null;
        int typeBooking = 0;
        if (bookingMode == BookingMode.HOURLY) {
            typeBooking = BookingType.Hourly.getValue();
            dateStr = tvStartDate.getText().toString();
            bookingTimeStr = tvTimeStart.getText().toString();
            endTime = tvEndTime.getText().toString();


        } else if (bookingMode == BookingMode.OVERNIGHT) {
            typeBooking = BookingType.Overnight.getValue();
            dateStr = tvStartDate.getText().toString();
        } else if (bookingMode == BookingMode.DAILY) {
            typeBooking = BookingType.Daily.getValue();
            dateStr = tvStartDate.getText().toString();
        }
        map.put("type", typeBooking);
        String date = Utils.getInstance().formatDate(this, dateStr);
        if (date != null) {
            map.put("stayAtHotelDate", date);
        }
        if (bookingTimeStr != null) {

            int bookingHours = HelperClock.handleLimit(bookingTimeStr);

            if (bookingHours > 47) {
                bookingTimeStr = HelperClock.parseString(bookingHours - 47);
            }
            map.put("startTime", bookingTimeStr);
        }
        if (endTime != null) {


            int bookingHours = HelperClock.handleLimit(endTime);

            if (bookingHours > 47) {
                endTime = HelperClock.parseString(bookingHours - 47);
            }
            map.put("endTime", endTime);
        }

        if (roomTypeForm != null) {
            map.put("roomTypeSn", roomTypeForm.getSn());
        }
        // Unlike the amount overload, this one does not show the loading dialog.
        pReservationHotel.findLimitCouponListCanUsed(this, map,callbackPromotion);


    }

    /**
     * Returns the cached totalAfterDirectDiscount at once. When the cache is still 0 it also
     * starts a pricing request. Its callback stores the total, pushes it to the coupon adapter and
     * reruns auto-apply. The callback fires before calculateBookingAmount subtracts the direct
     * discount, so it receives totalAmount.
     */
    private int checkTotal() {
        if (totalAfterDirectDiscount == 0) {
            calculateBookingAmount(getUserBookingDto(), totalAfterDirectDiscount -> {
                ReservationHotelActivity.this.totalAfterDirectDiscount = totalAfterDirectDiscount;
                couponReservationAdapter.setTotalFee(checkTotal());
                couponIssued = getCouponPromotionAutoApply();

            });
        }
        return totalAfterDirectDiscount;
    }

    /**
     * Picks the coupon to apply automatically. The caller's preselected sn wins. Otherwise every
     * valid coupon is selected in turn. Any exception yields null, as does an hourly booking below
     * the room's minimum promotion hours.
     */
    private CouponIssuedForm getCouponPromotionAutoApply() {
        CouponIssuedForm couponIssued;
        try {


            // With no list loaded there is nothing to apply.
            if (couponIssuedForms == null) {
                return null;
            }
            couponIssued = null;
            // Path for a coupon preselected through the launch extras.
            if (couponIssuedFormSn != -1) {
                for (int i = 0, size = couponIssuedForms.size(); i < size; i++) {
                    CouponIssuedForm couponIssuedForm = couponIssuedForms.get(i);
                    // Only coupons whose used flag equals the ordinal of CouponStatus.Valid count.
                    if (couponIssuedForm.getUsed() == CouponStatus.Valid.ordinal()) {
                        if (couponIssuedForm.getSn() == couponIssuedFormSn) {

                            // Moves the preselected coupon to the front of couponIssuedForms, in
                            // place, so it is highlighted at position 0.
                            Collections.swap(couponIssuedForms, 0, i);
                            couponReservationAdapter.setTotalFee(checkTotal());
                            couponReservationAdapter.changePotitionSelected(0);

                            couponIssued = couponIssuedForm;
                        }
                    }

                }
                // When the preselected coupon is not found, every valid coupon is selected in
                // turn. The one returned is therefore the last valid coupon in the list.
                if (couponIssued == null)
                for (int i = 0, size = couponIssuedForms.size(); i < size; i++) {
                    CouponIssuedForm couponIssuedForm = couponIssuedForms.get(i);
                    if (couponIssuedForm.getUsed() == CouponStatus.Valid.ordinal()) {

                        // This test uses the totalHour from the last calculatorHourly run. It is 0
                        // in overnight and daily modes, where the mode check makes the test fail.
                        if (totalHour >= roomTypeForm.getMinProHour() && bookingMode == BookingMode.HOURLY) {
                            if (couponReservationAdapter == null) {
                                continue;
                            }
                            couponReservationAdapter.setTotalFee(checkTotal());
                            couponReservationAdapter.changePotitionSelected(i);
                            couponIssued = couponIssuedForm;
                        } else {

                            if (couponReservationAdapter == null) {
                                continue;
                            }
                            couponReservationAdapter.setTotalFee(checkTotal());
                            couponReservationAdapter.changePotitionSelected(i);
                            couponIssued = couponIssuedForm;
                        }

                    }

                }
            } else

                for (int i = 0, size = couponIssuedForms.size(); i < size; i++) {
                    CouponIssuedForm couponIssuedForm = couponIssuedForms.get(i);
                    if (couponIssuedForm.getUsed() == CouponStatus.Valid.ordinal()) {

                        if (totalHour >= roomTypeForm.getMinProHour() && bookingMode == BookingMode.HOURLY) {
                            if (couponReservationAdapter == null) {
                                continue;
                            }
                            couponReservationAdapter.setTotalFee(checkTotal());
                            couponReservationAdapter.changePotitionSelected(i);
                            couponIssued = couponIssuedForm;
                        } else {

                            if (couponReservationAdapter == null) {
                                continue;
                            }
                            couponReservationAdapter.setTotalFee(checkTotal());
                            couponReservationAdapter.changePotitionSelected(i);
                            couponIssued = couponIssuedForm;
                        }
                    }
                }
        }catch (Exception e){
            // Failures while scanning, such as a null room type or adapter, mean no auto-applied
            // coupon.
            return null;
        }
        // hourly bookings shorter than the room's minimum promotion hours get no coupon
        if (totalHour < roomTypeForm.getMinProHour() && bookingMode == BookingMode.HOURLY) {
            return null;
        }

        return couponIssued;

    }





    /**
     * Loads hotel details when only a BookingInstantForm was passed. The promotion sn comes from
     * Utils for that hotel.
     */
    private void getHotelDetel(BookingInstantForm hotelInstantForm) {

        Map<String, Object>map = new HashMap<>();
        map.put("hotelSn", hotelInstantForm.getHotelSn());
        String promotionSn = Utils.getInstance().getPromotionSn(hotelInstantForm.getHotelSn());
        map.put("promotionSn", promotionSn);
        DialogLoadingProgress.getInstance().show(this);
        pReservationHotel.getHotelDetail(this, map);
    }

    /**
     * Fills the hotel header and resolves which room type to show, then starts the chain that
     * chooses the mode and prices the booking. It returns at once while hotel details are missing.
     */
    private void handleView() {
        if (hotelDetailForm == null) {
            return;
        }
        // Shows the points-in-use text with the current pointValue before any user data arrives.
        tvValueRedeem.setText(getString(R.string.txt_f119_ban_su_dung, Utils.getInstance().formatCurrency(pointValue)));
        startOverNight = hotelDetailForm.getStartOvernight();
        endOvernight = hotelDetailForm.getEndOvernight();
        String urlImage;
        // A hotel without an image key loads an empty URL, so Glide shows only the placeholder.
        if (hotelDetailForm.getImageKey() == null)
            urlImage = "";
        else
            urlImage = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + hotelDetailForm.getImageKey();

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_big)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is started on the UI thread because handleView can be reached from presenter
        // callbacks.
        runOnUiThread(() ->
                Glide.with(ReservationHotelActivity.this)
                        .load(urlImage)
                        .apply(options)
                        .into(imgHotel));
        tvHotelName.setText(hotelDetailForm.getName());

        // A room sn passed by the caller wins. The loop has no break, so the last room with that
        // sn sets the index. Without a match the index from the extras is kept.
        if (roomTypeSn != -1) {
            if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() != 0) {
                for (int i = 0; i < hotelDetailForm.getRoomTypeList().size(); i++) {
                    if (hotelDetailForm.getRoomTypeList().get(i).getSn() == roomTypeSn) {
                        roomtypeIndex = i;
                    }
                }
            }
            if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() > 0)
                roomTypeForm = hotelDetailForm.getRoomTypeList().get(roomtypeIndex);
        } else if (roomTypeForm == null) {
            if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() != 0) {
                if (roomtypeIndex < hotelDetailForm.getRoomTypeList().size())
                    roomTypeForm = hotelDetailForm.getRoomTypeList().get(roomtypeIndex);
                else roomTypeForm = new RoomTypeForm();
            }
        } else {
            if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() != 0) {
                for (int i = 0; i < hotelDetailForm.getRoomTypeList().size(); i++) {
                    if (hotelDetailForm.getRoomTypeList().get(i).getSn() == roomTypeForm.getSn()) {
                        roomtypeIndex = i;
                    }
                }
            }
            if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() > 0)
                roomTypeForm = hotelDetailForm.getRoomTypeList().get(roomtypeIndex);
        }

        // Order: the room list, then the room header, which asks for server time with code 1. Then
        // the overnight setting, which also loads the user's points, and finally the minimum
        // online amount.
        initRcvRoom();
        setUpRoomInstant();
        findOverNightHour();
        initApiSetting();
    }

    /**
     * Copies the minimum online payment amount from the cached app settings. minPrice keeps its
     * previous value, 0 at first, while no settings are cached.
     */
    private void initApiSetting() {
        if (HotelApplication.apiSettingForm != null) {
            minPrice = HotelApplication.apiSettingForm.getMinMoney();
        }
    }

    /**
     * Shows the chosen room's image and name, then restarts mode selection through
     * handleTypeBooking. It does nothing while no room is set.
     */
    private void setUpRoomInstant() {

        if (roomTypeForm != null) {

            String urlImage = "";
            if (roomTypeForm.getImageKey() != null) {
                urlImage = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + roomTypeForm.getImageKey();
            }
            final String roomImageUrl = urlImage;

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.loading_big)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop();
            runOnUiThread(() ->
                    Glide.with(ReservationHotelActivity.this)
                            .load(roomImageUrl)
                            .apply(options)
                            .into(imgRoom));
            btnRoomName.setText(roomTypeForm.getName());
            handleTypeBooking();
        }
    }
    /**
     * Applies a stamp and switches the discount section to the stamp tab. Used by resetBookingInfo
     * when the screen was opened for redeeming stamps.
     */
    private void applyStampAutomatic(){
        // applyStamp clears any coupon and reprices before the tab is switched.
        applyStamp();

        imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabStamp.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));

        tvFlashSale.setVisibility(View.GONE);

        tvNoPromotion.setVisibility(View.GONE);

        tvPromotionLabel.setAlpha(1);

        tvStampLabel.setAlpha(1);

        tvPointLabel.setAlpha(1);

        tvNotPoint.setVisibility(View.GONE);

        layoutPoint.setVisibility(View.GONE);
        rcvCoupon.setVisibility(View.GONE);

        imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        // visiblePromotion hides the stamp layout and VisibleStamp(true) shows it again, so the
        // call order decides what ends up visible.
        visiblePromotion();
        VisibleStamp(true);
        tvNoPromotion.setVisibility(View.GONE);
        tvFlashSale.setVisibility(View.GONE);


    }
    /**
     * Refreshes settings and asks for server time with code 1. Its reply, or the local fallback on
     * failure, chooses the booking mode and calls resetBookingInfo.
     */
    private void handleTypeBooking() {

        if (roomTypeForm == null)
            return;

        initApiSetting();
        // Also reloads the user's points, because findOverNightHour calls findAppUser when the
        // setting arrives.
        findOverNightHour();
        pReservationHotel.findServerTime(this, 1);

    }

    /**
     * Flash-sale rooms are booked only overnight. It switches to overnight, dims the discount
     * tabs, and disables the hourly, daily and end-clock controls.
     */
    private void handleFlashSale() {
        handleOverNight();
        tvFlashSale.setVisibility(View.VISIBLE);

        tvNoPromotion.setVisibility(View.GONE);

        tvPromotionLabel.setAlpha(0.5f);

        tvStampLabel.setAlpha(0.5f);

        tvPointLabel.setAlpha(0.5f);


        tvHourly.setEnabled(false);

        tvDaily.setEnabled(false);

        clockEnd.setEnabled(false);

        rcvCoupon.setVisibility(View.GONE);

        tvHourly.setAlpha(0.5f);

        tvDaily.setAlpha(0.5f);
    }

    /**
     * Undoes handleFlashSale's disabled and dimmed state for rooms that are not on flash sale.
     */
    private void handleNotFlashSale() {

        tvFlashSale.setVisibility(View.GONE);

        tvNoPromotion.setVisibility(View.GONE);

        tvPromotionLabel.setAlpha(1);

        tvStampLabel.setAlpha(1);

        tvPointLabel.setAlpha(1);


        tvHourly.setEnabled(true);

        tvDaily.setEnabled(true);

        clockEnd.setEnabled(true);


        tvHourly.setAlpha(1);

        tvDaily.setAlpha(1);
    }


    /**
     * Chooses the booking mode from the server's clock. Two time-window checks run first, but the
     * final room-type block overwrites bookingMode whenever a room is set. It picks hourly when
     * the room has a first-hours price, else overnight when it has an overnight price, else daily.
     */
    @Override
    public void getBookingTypeByServerTime(ServerTimeForm object) {
        // The server time is cached globally, so the date helpers elsewhere prefer it.
        HotelApplication.serverTimeForm = object;
        String serverTime = object.getTime();
        // An empty server time falls back to the device clock as HH:mm.
        if (serverTime.isEmpty())
            serverTime = new SimpleDateFormat("HH:mm").format(new Date());

        // The hour is read only when the time splits into exactly two parts, otherwise it stays 0.
        String[] arrTime = AppTimeUtils.parseTimeToArray(serverTime);
        int currentHour =0;
        if (arrTime.length ==2){
            currentHour = Integer.parseInt((arrTime[0]));

        }
        // Late-evening window, from the overnight start hour up to 24.
        if (currentHour >= hotelDetailForm.getStartOvernight() && currentHour <= 24) {
            if (roomTypeForm != null) {
                if (roomTypeForm.getOvernightOrigin() <= 0) {
                    if (roomTypeForm.getOneDayOrigin() <= 0) {
                        bookingMode = BookingMode.HOURLY;
                    } else {
                        bookingMode = BookingMode.DAILY;
                    }

                } else {
                    bookingMode = BookingMode.OVERNIGHT;
                }

            } else {
                // With no room set, initRoomForm picks one and setUpRoomInstant restarts mode
                // selection, which requests server time again with code 1.
                initRoomForm();
                setUpRoomInstant();
            }
        }
        // Early-morning window: hours 0 to two hours before the overnight end. For example, with
        // an end hour of 12 it covers hours 0 through 10.
        if (hotelDetailForm.getEndOvernight() - 2 >= currentHour && currentHour >= 0) {
            if (roomTypeForm != null) {
                if (roomTypeForm.getOvernightOrigin() <= 0) {
                    if (roomTypeForm.getOneDayOrigin() <= 0) {
                        bookingMode = BookingMode.HOURLY;
                    } else {
                        bookingMode = BookingMode.DAILY;
                    }

                } else {

                    bookingMode = BookingMode.OVERNIGHT;
                }

            } else {
                initRoomForm();
                setUpRoomInstant();
            }
        }
        // The decisive block. It runs last, so its choice stands whenever a room is set.
        if (roomTypeForm != null) {

            if (roomTypeForm.getFirstHoursOrigin() <= 0) {
                if (roomTypeForm.getOvernightOrigin() <= 0) {
                    bookingMode = BookingMode.DAILY;
                } else {
                    bookingMode = BookingMode.OVERNIGHT;
                }
            } else {
                bookingMode = BookingMode.HOURLY;
            }

        }else {
            initRoomForm();
            setUpRoomInstant();
            bookingMode =BookingMode.HOURLY;
        }
        // Applies the chosen mode to the screen and loads stamp state.
        resetBookingInfo();
    }

    /**
     * Device-clock counterpart of getBookingTypeByServerTime, used when the code 1 server-time
     * request fails. It follows the same three blocks.
     */
    @Override
    public void getBookingTypeByLocalTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String dateStr = sdf.format(new Date());
        String[] timeArray = AppTimeUtils.parseTimeToArray(dateStr);
        int hour = 0;
        if (timeArray.length == 2) {
            hour = Integer.parseInt(timeArray[0]);
        }

        // Same late-evening window as the server-time version, measured on the device clock.
        if (hour >= hotelDetailForm.getStartOvernight() && hour <= 24) {
            if (roomTypeForm != null) {
                if (roomTypeForm.getOvernightOrigin() <= 0) {
                    if (roomTypeForm.getOneDayOrigin() <= 0) {
                        bookingMode = BookingMode.HOURLY;
                    } else {
                        bookingMode = BookingMode.DAILY;
                    }
                } else {
                    bookingMode = BookingMode.OVERNIGHT;
                }
            } else {
                initRoomForm();
                setUpRoomInstant();
            }
        }


        // Same early-morning window as the server-time version.
        if (hotelDetailForm.getEndOvernight() - 2 >= hour && hour >= 0) {
            if (roomTypeForm != null) {
                if (roomTypeForm.getOvernightOrigin() <= 0) {
                    if (roomTypeForm.getOneDayOrigin() <= 0) {
                        bookingMode = BookingMode.HOURLY;
                    } else {
                        bookingMode = BookingMode.DAILY;
                    }
                } else {
                    bookingMode = BookingMode.OVERNIGHT;
                }
            } else {
                initRoomForm();
                setUpRoomInstant();
            }
        }

        // As in the server-time version, this block sets the final mode whenever a room is set.
        if (roomTypeForm != null) {
            if (roomTypeForm.getFirstHoursOrigin() <= 0) {
                if (roomTypeForm.getOvernightOrigin() <= 0) {
                    bookingMode = BookingMode.DAILY;
                } else {
                    bookingMode = BookingMode.OVERNIGHT;
                }
            } else {
                bookingMode = BookingMode.HOURLY;
            }
        } else {
            initRoomForm();
            setUpRoomInstant();
            bookingMode = BookingMode.HOURLY;
        }
        resetBookingInfo();
    }

    /**
     * Overnight booking check, reached through server time with code 2 from checkOtherCondition.
     * If the booking is made at or before 06:00 on today's date, a dialog lets the user pick "stay
     * now until the overnight end" or "book tonight's overnight". Otherwise it goes straight to
     * the coupon check and the reservation.
     */
    @Override
    public void gotoBookOverNight(final ServerTimeForm serverTimeForm) {
        HotelApplication.serverTimeForm = serverTimeForm;
        String time = serverTimeForm.getTime();
        String date = serverTimeForm.getDate();
        // Missing server date or time fall back to the device clock.
        if (date.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date());
        }
        if (time.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            time = sdf.format(new Date());
        }
        // Hour and minute stay 0, which counts as before 06:00, when the time is not in HH:mm
        // form.
        String[] timeArray = AppTimeUtils.parseTimeToArray(time);
        int hour = 0, minute = 0;
        if (timeArray.length == 2) {
            hour = Integer.parseInt(timeArray[0]);
            minute = Integer.parseInt(timeArray[1]);
        }

        String startTimeShow = tvStartDate.getText().toString();
        // Booking made before 06:00 on the selected start date
        boolean isCondition = (hour * 60 + minute) <= 360 &&
                AppTimeUtils.dateShowUser(date).equals(startTimeShow);
        // For example, at 02:15 the value is 2*60+15 = 135 minutes, which is at most 360, so the
        // dialog opens when the shown start date is today.
        if (isCondition) {
            String endtimeStr;
            int endTime = hotelDetailForm.getEndOvernight();
            // Pads single-digit hours, so an end hour of 6 becomes "06:00".
            if (endTime < 10) {
                endtimeStr = "0" + endTime + ":00";
            } else {
                endtimeStr = endTime + ":00";
            }
            final String endtimeStrFinal = endtimeStr;

            // The description offers tonight's stay, from the start hour today until the end hour
            // tomorrow. Tomorrow is taken from the device clock.
            String timeMessage = hotelDetailForm.getStartOvernight() + ":00" + " " + AppTimeUtils.dateShowUser(date);
            String endtime = endtimeStr + " " + AppTimeUtils.getTomorrowDay(new SimpleDateFormat("dd/MM/yyyy"));
            String desc = getResources().getString(R.string.txt_time_today_overnight_time_dialog_overnight_booking, timeMessage, endtime);
            final String finalTime = time, finalDate = date;
            DialogOvernight.getInstance().show(ReservationHotelActivity.this,
                    time + " " + AppTimeUtils.dateShowUser(date),
                    endtimeStr + " " + AppTimeUtils.dateShowUser(date),
                    desc, new DialogOvernight.DialogOvernightListener() {
                        @Override
                        public void agree() {
                            // The "now" choice: start at the current time, end at the overnight
                            // end hour, both on today's date.
                            tvTimeStart.setText(finalTime);
                            tvEndTime.setText(endtimeStrFinal);

                            tvStartDate.setText(AppTimeUtils.dateShowUser(finalDate));
                            tvEndDate.setText(AppTimeUtils.dateShowUser(finalDate));
                            if (checkCouponCondition()) {
                                postReservation(null);
                            }
                        }

                        @Override
                        public void isOvernight() {
                            int startTime = hotelDetailForm.getStartOvernight();
                            String startTimeStr;
                            if (startTime < 10) {
                                startTimeStr = "0" + startTime + ":00";
                            } else {
                                startTimeStr = startTime + ":00";
                            }
                            tvTimeStart.setText(startTimeStr);
                            tvEndTime.setText(endtimeStrFinal);

                            tvStartDate.setText(AppTimeUtils.dateShowUser(finalDate));
                            // The end date comes from the device's tomorrow, not from the server
                            // date.
                            tvEndDate.setText(AppTimeUtils.getTomorrowDay(new SimpleDateFormat("dd/MM/yyyy")));
                            if (checkCouponCondition()) {
                                postReservation(null);
                            }
                        }
                    });
        } else {
            // Outside the early-morning case the shown schedule is booked as is.
            if (checkCouponCondition()) {
                postReservation(null);
            }
        }

    }

    /**
     * Device-clock counterpart of gotoBookOverNight, used when the code 2 server-time request
     * fails. It offers the same dialog and choices, with the date and time taken from the device.
     */
    @Override
    public void gotoBookOverNightByLocal() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        final String date = sdfDate.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        final String time = sdf.format(new Date());
        String[] timeArray = AppTimeUtils.parseTimeToArray(time);
        int hour = 0, minute = 0;
        if (timeArray.length == 2) {
            hour = Integer.parseInt(timeArray[0]);
            minute = Integer.parseInt(timeArray[1]);
        }
        String startTimeShow = tvStartDate.getText().toString();
        // Booking made before 06:00 on the selected start date
        boolean isCondition = (hour * 60 + minute) <= 360 &&
                AppTimeUtils.dateShowUser(date).equals(startTimeShow);
        if (isCondition) {
            String endtimeStr;
            int endTime = hotelDetailForm.getEndOvernight();
            if (endTime < 10) {
                endtimeStr = "0" + endTime + ":00";
            } else {
                endtimeStr = endTime + ":00";
            }
            final String endtimeStrFinal = endtimeStr;

            String timeMessage = hotelDetailForm.getStartOvernight() + ":00" + " " + AppTimeUtils.dateShowUser(date);
            String endtime = endtimeStr + " " + AppTimeUtils.getTomorrowDay(new SimpleDateFormat("dd/MM/yyyy"));
            String desc = getResources().getString(R.string.txt_time_today_overnight_time_dialog_overnight_booking, timeMessage, endtime);

            DialogOvernight.getInstance().show(ReservationHotelActivity.this,
                    time + " " + AppTimeUtils.dateShowUser(date),
                    endtimeStr + " " + AppTimeUtils.dateShowUser(date),
                    desc, new DialogOvernight.DialogOvernightListener() {
                        @Override
                        public void agree() {
                            // As in the server version, the "now" choice keeps both dates on
                            // today.
                            tvTimeStart.setText(time);
                            tvEndTime.setText(endtimeStrFinal);

                            tvStartDate.setText(AppTimeUtils.dateShowUser(date));
                            tvEndDate.setText(AppTimeUtils.dateShowUser(date));
                            if (checkCouponCondition()) {
                                postReservation(null);
                            }
                        }

                        @Override
                        public void isOvernight() {
                            // As in the server version, the "tonight" choice starts at the
                            // overnight start hour and ends tomorrow.
                            int startTime = hotelDetailForm.getStartOvernight();
                            String startTimeStr;
                            if (startTime < 10) {
                                startTimeStr = "0" + startTime + ":00";
                            } else {
                                startTimeStr = startTime + ":00";
                            }
                            tvTimeStart.setText(startTimeStr);
                            tvEndTime.setText(endtimeStrFinal);

                            tvStartDate.setText(AppTimeUtils.dateShowUser(date));
                            tvEndDate.setText(AppTimeUtils.getTomorrowDay(new SimpleDateFormat("dd/MM/yyyy")));
                            if (checkCouponCondition()) {
                                postReservation(null);
                            }
                        }
                    });
        } else {
            if (checkCouponCondition()) {
                postReservation(null);
            }
        }

    }


    /**
     * True when the hour falls in the early-morning part of the overnight window and the room
     * sells overnight stays. For example, with an overnight end of 12, hour 3 gives 10 >= 3, so
     * this returns true when the room has an overnight price. handleOverNight then books from now
     * until today's end hour.
     */
    @Override
    public boolean checkRightNow(int hour) {
        if ((hotelDetailForm.getEndOvernight() - 2 >= hour && hour >= 0)
                && (roomTypeForm != null && roomTypeForm.getOvernightOrigin() > 0)) {
            return true;
        }
        return false;
    }


    /**
     * Applies the shared AppTextSize sizes: large for the Book Now button, title for the hotel
     * name, small for dates and secondary labels, default elsewhere.
     */
    @Override
    public void addTextSize() {
        AppTextSize appTextSize = AppTextSize.getInstance();
        int sizeLarge = appTextSize.getSizeLarge();
        int sizeDefault = appTextSize.getSizeDefault();
        int sizeSmall = appTextSize.getSizeSmall();
        btnBookNow.setTextSize(sizeLarge);
        tvContentGift.setTextSize(sizeDefault);

        tvHotelName.setTextSize(appTextSize.getSizeTitle());
        btnRoomName.setTextSize(sizeDefault);

        tvHourly.setTextSize(sizeDefault);
        tvOvernight.setTextSize(sizeDefault);
        tvDaily.setTextSize(sizeDefault);

        tvTimeStart.setTextSize(sizeDefault);
        tvEndTime.setTextSize(sizeDefault);
        tvStartDate.setTextSize(sizeSmall);
        tvEndDate.setTextSize(sizeSmall);
        tvPointLabel.setTextSize(sizeDefault);
        tvPromotionLabel.setTextSize(sizeDefault);
        tvStampLabel.setTextSize(sizeDefault);
        tvFlashSale.setTextSize(sizeDefault);
        tvNoPromotion.setTextSize(sizeDefault);
        tvNotPoint.setTextSize(sizeDefault);


        tvNoStamp.setTextSize(sizeDefault);
        tvValueStamp.setTextSize(sizeDefault);
        tvApplyStamp.setTextSize(sizeDefault);
        titleRedeem.setTextSize(sizeSmall);
        tvNotRedeem.setTextSize(sizeSmall);

        tvSignup.setTextSize(sizeDefault);

        tvPointOfUser.setTextSize(sizeDefault);
        tvPointTrans.setTextSize(sizeDefault);
        tvValueRedeem.setTextSize(sizeDefault);
        tvPointToRedeemMin.setTextSize(sizeDefault);

        tvUsePoint.setTextSize(sizeSmall);
        tvUnUsePoint.setTextSize(sizeSmall);
        tvNotPointTo.setTextSize(sizeSmall);
        tvContentHours.setTextSize(sizeDefault);
    }

    /**
     * Loads the hotel's reservation setting, which replaces the overnight window taken from
     * hotelDetailForm and sets the minimum points. Only after a non-null setting does it load the
     * user's points, so the use-points check compares against the real minimum.
     */
    private void findOverNightHour() {
        ControllerApi.getmInstance().findReservationSetting(ReservationHotelActivity.this, hotelDetailForm.getSn(), object -> {
            if (object != null) {
                // The reply is an untyped object, cast to ReservationSetting.
                ReservationSetting reservationSetting = (ReservationSetting) object;
                startOverNight = reservationSetting.getStartOvernight();
                endOvernight = reservationSetting.getEndOvernight();
                minNumOfPoint = reservationSetting.getMinNumOfPoint();
                tvPointToRedeemMin.setText(getResources().getString(R.string.txt_3_9_point_minimum_use,
                        Utils.getInstance().formatCurrency(minNumOfPoint)));
                findAppUser();
            }
        });
    }

    /**
     * Fetches the user's mileage balance and decides which point button to show. Failures go
     * through Utils.CheckDeloy.
     */
    private void findAppUser() {
        HotelApplication.serviceApi.findAppUser(PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID)
                .enqueue(new Callback<AppUserForm>() {
                    @Override
                    public void onResponse(Call<AppUserForm> call, Response<AppUserForm> response) {
                        // Only the OK response code is handled; other codes leave the point views
                        // unchanged.
                        if (response.code() == ResCodeType.OK.getType()) {
                            AppUserForm userForm = response.body();
                            if (userForm != null) {
                                myPoint = userForm.getMileageAmount();
                                // Nothing is in use after a fresh balance, so both balance texts
                                // show the full amount.
                                pointValue = 0;
                                tvPointOfUser.setText(getString(R.string.txt_f119_your_effective_point, Utils.getInstance().formatCurrency(myPoint)));
                                tvPointTrans.setText(getString(R.string.txt_f119_equivalent, Utils.getInstance().formatCurrency(myPoint)));
                                // For example, with a minimum of 100 and a balance of 80, the "no
                                // points" view shows instead of the use button. A minimum of 0
                                // always shows it.
                                if (myPoint >= minNumOfPoint && minNumOfPoint != 0) {
                                    btnNotPoint.setVisibility(View.GONE);
                                    btnUsePoint.setVisibility(View.VISIBLE);
                                    btnUnUsePoint.setVisibility(View.GONE);
                                } else {
                                    btnNotPoint.setVisibility(View.VISIBLE);
                                    btnUsePoint.setVisibility(View.GONE);
                                    btnUnUsePoint.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AppUserForm> call, Throwable t) {
                        Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                    }
                });
    }

    /**
     * Marks points as in use, swaps the buttons and reprices. getUserBookingDto then sends the
     * whole balance, and the reply's mileagePoint replaces these provisional texts.
     */
    private void usePoint() {
        tvPointLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
        tvPointLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
        usePoint = true;
        btnNotPoint.setVisibility(View.GONE);
        btnUnUsePoint.setVisibility(View.VISIBLE);
        btnUsePoint.setVisibility(View.GONE);

        tvValueRedeem.setText(getString(R.string.txt_f119_ban_su_dung, Utils.getInstance().formatCurrency(pointValue)));
        tvPointOfUser.setText(getString(R.string.txt_f119_your_effective_point, Utils.getInstance().formatCurrency(myPoint - pointValue)));
        tvPointTrans.setText(getString(R.string.txt_f119_equivalent, Utils.getInstance().formatCurrency(myPoint - pointValue)));
        if (bookingMode == BookingMode.HOURLY) {
            calculatorHourly();
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            calculatorOverNight();
        } else {
            calculatorDaily();
        }
    }

    /**
     * Drops points back to unused and reprices. It does nothing while points are not in use, so
     * the coupon reloads that call it cost nothing then.
     */
    private void unUsePoint() {
        if (usePoint) {
            pointValue = 0;
            tvValueRedeem.setText(getString(R.string.txt_f119_ban_su_dung, Utils.getInstance().formatCurrency(pointValue)));
            tvPointOfUser.setText(getString(R.string.txt_f119_your_effective_point, Utils.getInstance().formatCurrency(myPoint)));
            tvPointTrans.setText(getString(R.string.txt_f119_equivalent, Utils.getInstance().formatCurrency(myPoint)));

            tvPointLabel.setBackground(DrawableUtils.BackGroundDefault(this));
            tvPointLabel.setTextColor(getResources().getColor(R.color.text_default));

            usePoint = false;
            btnNotPoint.setVisibility(View.GONE);
            btnUnUsePoint.setVisibility(View.GONE);
            btnUsePoint.setVisibility(View.VISIBLE);

            if (bookingMode == BookingMode.HOURLY) {
                calculatorHourly();
            } else if (bookingMode == BookingMode.OVERNIGHT) {
                calculatorOverNight();
            } else {
                calculatorDaily();
            }
        }
    }

    /**
     * Single click handler for all bound views. Mode tabs reset coupons and stamps before
     * reloading. Discount tabs require a signed-in user. Book Now runs the stamp, overnight and
     * coupon checks before reserving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.btnClose:
                // The loading dialog is shown and hidden around onBackPressed.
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
            // Tapping the no-points text also opens the room picker.
            case R.id.tvNotPoint:
                visibleBottomRoomType(View.VISIBLE);
                break;
            // The dimmed backdrop closes the room picker.
            case R.id.layoutBkTranfer: {
                visibleBottomRoomType(View.GONE);
            }
            break;
            case R.id.imgPolicyLeft:
            case R.id.imgPolicyRight:
                showDialogPolicy();
                break;
            // Hourly needs a room, no flash sale and a positive first-hours price. Otherwise the
            // tap is ignored.
            case R.id.tvHourly: {
                if (this.roomTypeForm == null) {
                    initRoomForm();
                }
                if (this.roomTypeForm == null) return;
                if (this.roomTypeForm.isFlashSale()) return;
                if (this.roomTypeForm.getFirstHoursOrigin() <= 0) return;
                bookingMode = BookingMode.HOURLY;
                // A stamp applied for another mode is dropped, since redemption depends on the
                // mode.
                if (useStamp) {
                    notApplyStamp();
                    useStamp = false;
                }
                // Dropping both coupon fields makes the reload fetch coupons valid for the new
                // mode.
                couponIssued = null;
                couponIssuedForms = null;
                handleHourly();

                // Signed-out users see the login panel and dimmed discount tabs. Signed-in users
                // get a fresh coupon query.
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
            case R.id.tvOvernight:
                // Overnight needs only a room with an overnight price. Flash-sale rooms are
                // allowed here, because they are booked overnight.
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
            // Daily needs a room, no flash sale and a positive one-day price.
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
                // Signed out, no coupon query runs, and that query's callbacks are what reprice
                // otherwise, so this path prices directly.
                if (PreferenceUtils.getToken(this).isEmpty()) {
                    layoutLogin.setVisibility(View.VISIBLE);
                    tvPromotionLabel.setAlpha(0.5f);
                    tvStampLabel.setAlpha(0.5f);
                    tvPointLabel.setAlpha(0.5f);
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
            // The start control opens the picker for the current mode. Flash-sale rooms only show
            // a toast, because their dates are fixed.
            case R.id.clockStart:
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
                // Daily with the start control picks a single date, without a range.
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
                // Daily with the end control allows picking a date range.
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

            // Shows the room's gift image and description.
            case R.id.btnGift:
                DialogGift.getInstance().show(this, roomTypeForm.getGiftImageKey(), roomTypeForm.getGiftDescription());
                break;
            case R.id.tvFlashSale:
            case R.id.tvNoPromotion:
                // Hotels flagged with the second promotion flag open the room picker. Others jump
                // to the promotion listing in MainActivity.
                if (hotelDetailForm.isHasPromotion2()) {
                    visibleBottomRoomType(View.VISIBLE);
                    break;
                }
                gotoShowHotelPromotion();
                break;
            // On flash-sale rooms the no-stamp text opens the room picker instead of the stamp
            // listing.
            case R.id.tvNoStamp:
                if (this.roomTypeForm.isFlashSale()) {
                    visibleBottomRoomType(View.VISIBLE);
                    break;
                }
                gotoShowHotelStamp();
                break;
            case R.id.tvStampLabel:
                // The stamp tab does nothing for signed-out users.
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
                // Flash-sale rooms and hotels of type 2 get the no-stamp text instead of the stamp
                // section.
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
                // Stamp details are fetched only while no stamp is applied. An applied stamp keeps
                // the loaded form.
                if (!useStamp) {
                    findUserStampDetail(null);
                }
                layoutPoint.setVisibility(View.GONE);
                rcvCoupon.setVisibility(View.GONE);
                imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
                // visiblePromotion hides the stamp layout and VisibleStamp(true) shows it again,
                // so the order matters.
                visiblePromotion();
                VisibleStamp(true);

                break;
            case R.id.tvPromotionLabel:
                // The promotion tab does nothing for signed-out users.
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
                // Flash-sale rooms and hotels of type 2 show the flash-sale text instead of
                // coupons.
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

                // Fetches coupons only when none are loaded, so reopening the tab keeps the
                // current selection.
                if (couponIssuedForms == null || couponIssuedForms.size() == 0)
                    getCouponPromotion(callbackPromotion);

                rcvCoupon.setVisibility(View.VISIBLE);

                layoutStamp.setVisibility(View.GONE);
                tvNoStamp.setVisibility(View.GONE);
                layoutPoint.setVisibility(View.GONE);
                break;

            case R.id.tvPointLabel:
                // The point tab does nothing for signed-out users.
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
                // Flash-sale rooms and hotels of type 2 show the no-points text instead of the
                // point section.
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
                // Signed in: if the user has enough stamps for this mode but has not redeemed
                // them, the redeem prompt comes first. Flash-sale rooms skip the prompt and book
                // without a stamp.
                if (!PreferenceUtils.getToken(this).isEmpty()) {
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
                    // Reached when the user has no stamp to offer, or the stamp is already
                    // applied.
                    checkOtherCondition();
                    return;
                }
                // Signed out: the booking goes through with a phone number. Hourly bookings first
                // pass the overnight-window check, as the signed-in path does in
                // checkOtherCondition.
                String msgLogin = getString(R.string.msg_3_9_input_phone_number);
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

    /**
     * Requests id, name, birthday, gender and email for the Facebook token, then logs in with
     * them. A missing profile goes to Utils.CheckDeloy.
     */
    private void tryGetFacebookInfo(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    if (object != null) {
                        Gson gson = new Gson();
                        FacebookInfo facebookInfo = gson.fromJson(object.toString(), FacebookInfo.class);
                        // Checks the mAccessToken field, not the parameter. loginFaceBook sets
                        // that field before calling here.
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
        parameters.putString("fields", "id, name, birthday, gender, email");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Social login with the Facebook token and device id. The presenter answers through
     * loginFBSuccess, signUpFB, canNotLogin or loginFailed.
     */
    private void tryLoginByFacebook(FacebookInfo facebookInfo) {
        SocialLoginDto loginDto = new SocialLoginDto();
        loginDto.setMobileUserId(HotelApplication.DEVICE_ID);
        loginDto.setSocialToken(mAccessToken.getToken());
        loginDto.setCache(false);
        loginDto.setViaApp(ViaAppType.Facebook.getType());
        pReservationHotel.loginViaSocialApp(this, facebookInfo, loginDto);
    }

    /**
     * Builds a sign-up DTO from the Facebook profile and opens the social profile screen with
     * request code 1114.
     */
    private void signupFacebook(FacebookInfo facebookInfo) {
        AppUserSocialDto appUserSocialDto = new AppUserSocialDto();
        appUserSocialDto.setMobileUserId(HotelApplication.DEVICE_ID);
        appUserSocialDto.setEmail(facebookInfo.getEmail());
        appUserSocialDto.setToken(mAccessToken.getToken());
        appUserSocialDto.setNickName(facebookInfo.getName());
        appUserSocialDto.setViaApp(ViaAppType.Facebook.getType());
        Gender gender = Gender.Male;
        // Male unless a gender is given and it is not exactly "male".
        if (facebookInfo.getGender() != null && !facebookInfo.getGender().equals("male")) {
            gender = Gender.Female;
        }
        appUserSocialDto.setGender(gender.getType());
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.fb_date_format_view), Locale.ENGLISH);
        // The birthday is parsed with the fb_date_format_view pattern. When that fails, the
        // fallback uses month index 1, which is February because Calendar months count from 0.
        try {
            Date date = format.parse(facebookInfo.getBirthday());
            calendar.setTimeInMillis(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            calendar.set(Calendar.YEAR, 1990);
            calendar.set(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        appUserSocialDto.setBirthday(new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH).format(calendar.getTime()));
        appUserSocialDto.setAddress("");
        appUserSocialDto.setMobile("");
        appUserSocialDto.setViaApp(ViaAppType.Facebook.getType());
        Intent sign = new Intent(this, MemberProfileSocialActivity.class);
        sign.setAction("social");
        sign.putExtra("AppUserSocialDto", appUserSocialDto);
        startActivityForResult(sign, 1114);

        // The sign-up event is logged only in release builds.
        if (HotelApplication.isRelease) {
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putMethod("Facebook")
                    .putSuccess(true));
        }
    }

    /**
     * Enables auto login and loads the user profile. The reply arrives in findAppUserSuccess.
     */
    private void getAppUserForm() {
        DialogLoadingProgress.getInstance().show(this);
        PreferenceUtils.setAutoLogin(this, true);
        pReservationHotel.findAppUser(this);
    }


    /**
     * Registers this device with the server: device id, model, OS release, push registration id
     * and device code. Language and OS are sent as fixed codes.
     */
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
        mobiDevice.setTokenId(FirebaseUtils.getRegistrationId(this));
        mobiDevice.setDeviceCode(HotelApplication.ID);
        pReservationHotel.updateTokenToServer(this, mobiDevice);
    }

    /**
     * Logs in with Facebook. With a live token it fetches the profile at once. Otherwise it
     * registers a callback and starts the permission flow; cancel and error are ignored.
     */
    private void loginFaceBook() {
        loginType = ViaAppType.Facebook;
        if (mAccessToken == null || mAccessToken.isExpired()) {
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
                            mAccessToken = AccessToken.getCurrentAccessToken();
                            tryGetFacebookInfo(loginResult.getAccessToken());
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError(FacebookException exception) {
                        }
                    });
            // Requests only email and public profile, the fields tryGetFacebookInfo reads.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        } else {
            tryGetFacebookInfo(mAccessToken);
        }
    }

    /**
     * Shows the hotel's overnight window and check-in and check-out hours.
     */
    private void showDialogPolicy() {
        DialogPolicy.getInstance().show(this, hotelDetailForm.getStartOvernight(),
                hotelDetailForm.getEndOvernight(), hotelDetailForm.getCheckin(), hotelDetailForm.getCheckout());
    }

    /**
     * Asks whether to redeem stamps before booking. When some stamps are locked, the buttons
     * become cancel and continue, and continue books without a stamp. Otherwise, continue books
     * without a stamp and redeem applies the stamp and books, but only while no coupon is in use.
     */
    private void showDialogStamp() {
        String msg = getString(R.string.msg_6_12_stamp_redeemed_asking);
        String button1 = getString(R.string.txt_6_12_stamp_continue);
        String button2 = getString(R.string.txt_6_12_stamp_redeem);
        if (userStampForm.getNumStampLocked() > 0) {
            msg = getString(R.string.msg_6_12_redeem_not_yet_checkin);
            button1 = getString(R.string.btn_6_9_3_cancel);
            button2 = getString(R.string.txt_6_12_stamp_continue);
        }
        Dialag.getInstance().show(this, false, true, true
                , null, msg, button1, button2, null, 2, new CallbackDialag() {
                    @Override
                    public void button1() {
                        // With locked stamps this button means cancel, so it does nothing.
                        if (userStampForm.getNumStampLocked() <= 0)
                            checkOtherCondition();
                    }

                    @Override
                    public void button2() {
                        // The stamp must allow the current mode. Otherwise a toast explains and
                        // nothing is booked.
                        if (bookingMode == BookingMode.HOURLY && !userStampForm.isRedeemHourly()) {
                            Toast.makeText(ReservationHotelActivity.this, getString(R.string.msg_6_12_stamp_not_condition), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (bookingMode == BookingMode.OVERNIGHT && !userStampForm.isRedeemOvernight()) {
                            Toast.makeText(ReservationHotelActivity.this, getString(R.string.msg_6_12_stamp_not_condition), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (bookingMode == BookingMode.DAILY && !userStampForm.isRedeemDaily()) {
                            Toast.makeText(ReservationHotelActivity.this, getString(R.string.msg_6_12_stamp_not_condition), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (userStampForm.getNumStampLocked() > 0) {
                            checkOtherCondition();
                            return;
                        }

                        // With no coupon, the stamp is applied and the booking continues. With a
                        // coupon, the stamp replaces it (applyStamp clears couponIssued), but the
                        // user must tap Book Now again.
                        if (!usePromotion && couponIssued == null) {
                            applyStamp();
                            checkOtherCondition();
                        } else {
                            if (userStampForm.getNumStampLocked() == 0) {
                                Toast.makeText(ReservationHotelActivity.this, getString(R.string.msg_6_12_stamp_coupon_is_using), Toast.LENGTH_SHORT).show();
                                applyStamp();
                            }
                        }
                    }


                    @Override
                    public void button3(Dialog dialog) {
                    }
                });
    }

    /**
     * True when redemption needs at least one stamp and the user holds enough. For example, 7
     * active stamps against 10 needed gives false.
     */
    private boolean checkStampEnough(UserStampForm userStampForm) {
        return userStampForm != null && userStampForm.getNumStampActive() >= userStampForm.getNumToRedeem()
                && userStampForm.getNumToRedeem() > 0;
    }

    /**
     * Final checks before reserving. Hourly rejects start hours inside the overnight window.
     * Overnight asks for server time with code 2, which leads to gotoBookOverNight. Daily goes
     * straight on. Each path ends in checkCouponCondition.
     */
    private void checkOtherCondition() {
        if (bookingMode == BookingMode.HOURLY) {
            if (checkOvernightHourly(parseTime(tvTimeStart.getText().toString()))) {
                if (checkCouponCondition())
                    postReservation(null);
            }
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            pReservationHotel.findServerTime(this, 2);
        } else {
            if (checkCouponCondition())
                postReservation(null);
        }
    }

    /**
     * Blocks booking when the applied coupon's canUse is 3, with a toast naming its time frame. An
     * empty memo uses a generic time-frame message.
     */
    private boolean checkCouponCondition() {
        if (couponIssued != null && couponIssued.getCanUse() == 3) {
            String timeMsg = getResources().getString(R.string.msg_3_9_promotion_time_frame);
            if (couponIssued.getCouponMemo().equals(""))
                timeMsg = getString(R.string.msg_3_9_promotion_time_frame_4);
            else {
                // The memo holds the time frame as "local|english"
                if (HotelApplication.isEnglish)
                    timeMsg = timeMsg.replace("key_time", couponIssued.getCouponMemo().split("\\|")[1]);
                else
                    timeMsg = timeMsg.replace("key_time", couponIssued.getCouponMemo().split("\\|")[0]);
            }
            Toast.makeText(ReservationHotelActivity.this, timeMsg, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Opens the phone input dialog with the keyboard up. The entered number is sent with the
     * reservation.
     */
    private void showDialogInputPhone(String title) {
        Utils.getInstance().showKeyboard(this);
        dialogInput = DialogInput.getInstance();
        dialogInput.show(this, title, phone -> {
            postReservation(phone);
            Utils.getInstance().hideKeyboard(ReservationHotelActivity.this);
        });
    }

    /**
     * Builds the DTO and asks the server to validate it. On success it records prices and booking
     * details in the launch Bundle, then picks the payment route from the server's method code and
     * the amounts. A null DTO, after a date parse failure, does nothing.
     */
    private void postReservation(String phone) {
        userBookingDto = getUserBookingDto();

        if (userBookingDto != null) {
            if (phone != null) {
                userBookingDto.setMobile(phone);
                // A signed-out booking carries the phone number; otherwise "MOBILE" is cleared.
                bundle.putString("MOBILE", phone);
            } else {
                bundle.putString("MOBILE", null);
            }
            DialogLoadingProgress.getInstance().show(this);
            Call<RestResult> call = HotelApplication.serviceApi.checkBeforeCreateReservation(userBookingDto,
                    PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID);
            call.enqueue(new Callback<RestResult>() {
                @Override
                public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                    count++;
                    Log.d("checkBefore", "onResponse: " + count);
                    DialogLoadingProgress.getInstance().hide();
                    if (response.isSuccessful()) {
                        RestResult result = response.body();
                        if (result != null) {
                            // Result 1 means the booking may proceed.
                            if (result.getResult() == 1) {
                                setEventFacebook("fb_mobile_add_to_cart", hotelDetailForm.getSn(), totalAmount);
                                // success
                                if (result.getMapInfo() != null)
                                    bundle.putString("paymentExpiredTime", Objects.requireNonNull(result.getMapInfo().get("paymentExpiredTime")).toString());
                                String couponConditionForm = "";
                                // A missing coupon condition leaves an empty string.
                                try {
                                    couponConditionForm = Objects.requireNonNull(result.getMapInfo().get("couponConditionForm")).toString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                bundle.putInt("HOTEL_SN", hotelDetailForm.getSn());
                                bundle.putString("NAME_ROOM", roomTypeForm.getName());
                                bundle.putString("MAP-INFO", couponConditionForm);
                                bundle.putString("HOTEL_PAYMENT", result.getOtherInfo());
                                bundle.putString("HOTEL_NAME", hotelDetailForm.getName());
                                bundle.putInt("HOTEL_STATUS", hotelDetailForm.getHotelStatus());
                                bundle.putInt("ROOM_TYPE", userBookingDto.getRoomTypeSn());
                                bundle.putString("START_TIME", userBookingDto.getStartTime());
                                bundle.putString("END_TIME", userBookingDto.getEndTime());
                                bundle.putString("END_DATE", userBookingDto.getEndDate());
                                bundle.putString("DATE_PLAN", userBookingDto.getCheckInDatePlan());
                                bundle.putInt("TYPE", userBookingDto.getType());
                                bundle.putInt("PRICE_OVERNIGHT_FLASHSALE", roomTypeForm.getOvernightOrigin());
                                bundle.putInt("priceDirectDiscount", priceDirectDiscount);
                                bundle.putInt("discountFee", discountFee);
                                bundle.putInt("NOTI_MILEAGE_POINT", mileagePoint);
                                bundle.putInt("redeemValue", redeemValue);
                                // "total" is the payable amount, while "totalFee" below is the
                                // gross total.
                                bundle.putInt("total", amountFromUser);
                                bundle.putString("couponForPayment", couponForPayment);
                                bundle.putString("jsonCouponIssued", jsonCouponIssued);
                                // A null coupon sn is sent as -1.
                                if (userBookingDto.getCouponIssuedSn() == null) {
                                    bundle.putLong("COUPON", -1);
                                } else {
                                    bundle.putLong("COUPON", userBookingDto.getCouponIssuedSn());
                                }

                                if (checkRoomTypeFlashSale()) {
                                    bundle.putBoolean("FLASH_SALE", true);
                                } else {
                                    bundle.putBoolean("FLASH_SALE", false);
                                }
                                bundle.putString("IP", userBookingDto.getClientip());
                                // Hotels of type 2 pass a total fee of 0.
                                if (hotelDetailForm.getType() == 2) {
                                    bundle.putInt("totalFee", 0);
                                } else {
                                    bundle.putInt("totalFee", totalAmount);
                                }

                                // otherInfo carries the payment method code. Without it nothing
                                // opens after a successful check.
                                if (result.getOtherInfo() != null) {
                                    bundle.putString("METHOD_PAYMENT", result.getOtherInfo());
                                    // A zero payable amount always goes to pay-at-hotel, whatever
                                    // the method code.
                                    if (amountFromUser == 0) {
                                        gotoPayAtHotel();
                                    } else {
                                        switch (result.getOtherInfo()) {
                                            case "1":
                                                MyLog.writeLog("Check Reservatiom -------------> 1");
                                                // Method "1": online payment unless the gross total
                                                // is 0.
                                                if (totalAmount == 0) {
                                                    gotoPayAtHotel();
                                                } else {
                                                    gotoBillingInfo();
                                                }
                                                break;
                                            case "2":
                                                MyLog.writeLog("Check Reservatiom -------------> 2");
                                                gotoPayAtHotel();
                                                break;
                                            case "3":
                                                MyLog.writeLog("Check Reservatiom -------------> 3");
                                                // Methods "3" and "4" depend on the minimum online
                                                // amount and the contract; see checkMinPrice.
                                                checkMinPrice("3");
                                                break;
                                            case "4":
                                                MyLog.writeLog("Check Reservatiom -------------> 4");
                                                checkMinPrice("4");
                                                break;
                                            case "5":
                                                MyLog.writeLog("Check Reservatiom -------------> 5");
                                                gotoBillingInfo();
                                                break;
                                        }
                                    }
                                }
                            } else if (result.getResult() == 21) {
                                MyLog.writeLog("Check Reservatiom -------------> 21");
                                showDialog21();
                            } else if (result.getResult() == 18){
                                MyLog.writeLog("Check Reservatiom -------------> Other");

                                String msgDuplicate = getString(R.string.overlapped_booking_msg);
                                showMessageForDuplicate(msgDuplicate);
                            } else{
                                showMessage(result.getMessage());
                            }
                        }
                    } else if (response.code() == 401) {
                        DialogUtils.showExpiredDialog(ReservationHotelActivity.this, () -> {
                            Intent intent = new Intent(ReservationHotelActivity.this, SignInActivity.class);
                            startActivityForResult(intent, 1002);
                        });
                    }
                }

                @Override
                public void onFailure(Call<RestResult> call, Throwable t) {
                    // Network failures go to Utils.CheckDeloy.
                    DialogLoadingProgress.getInstance().hide();
                    Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                }
            });
        }
    }

    /**
     * Plain message dialog with a single yes button; both buttons only dismiss.
     */
    private void showMessage(String msg) {

        Dialag.getInstance().show(this, false, true, true, null, msg, null, getString(R.string.yes), null, 2, new CallbackDialag() {
            @Override
            public void button1() {
            }

            @Override
            public void button2() {
            }

            @Override
            public void button3(Dialog dialog) {
            }
        });
    }

    /**
     * No shows a toast; yes opens the phone dialog, whose number is sent with a new reservation
     * check.
     */
    private void showMessageForDuplicate(String msg) {

        Dialag.getInstance().show(this, false, true, true, null, msg, getString(R.string.no), getString(R.string.yes), null, 2, new CallbackDialag() {
            @Override
            public void button1() {
                Toast.makeText(ReservationHotelActivity.this, getString(R.string.overlapped_booking_input_phone_false), Toast.LENGTH_LONG).show();
            }

            @Override
            public void button2() {
                //input number
                String title = getString(R.string.overlapped_booking_input_phone_title);
                showDialogInputPhone(title);
            }

            @Override
            public void button3(Dialog dialog) {
            }
        });
    }

    /**
     * Offers changing the date, whose method does nothing here, or searching another hotel, which
     * closes this screen and the hotel detail screen.
     */
    private void showDialog21() {
        Dialag.getInstance().show(ReservationHotelActivity.this, false, true, true,
                null, getString(R.string.msg_3_9_disbale_booking),
                getString(R.string.msg_3_9_change_date), getString(R.string.msg_3_9_search_hotel), null, 1, new CallbackDialag() {
                    @Override
                    public void button1() {
                        changeDate();
                    }

                    @Override
                    public void button2() {
                        searchHotel();
                    }

                    @Override
                    public void button3(Dialog dialog) {
                    }
                });
    }

    /**
     * Below the minimum online amount the booking is paid at the hotel. Hotels on a trial contract
     * cannot take online payment and only get a toast. Otherwise the method code picks the dialog.
     * For example, with a minimum of 10000, an amount of 5000 goes to pay-at-hotel.
     */
    private void checkMinPrice(String type) {
        if (amountFromUser < minPrice) {
            gotoPayAtHotel();
        } else {
            if (hotelDetailForm.getHotelStatus() == ContractType.TRIAL.getType()) {
                Toast.makeText(ReservationHotelActivity.this, getString(R.string.msg_can_not_payment_trial)
                        , Toast.LENGTH_LONG).show();
            } else {
                if (type.equals("3")) {
                    showDialog3();
                } else {
                    showDialog4();
                }
            }
        }
    }

    /**
     * Method "4" dialog: pay now, change date or search another hotel.
     */
    private void showDialog4() {
        Dialag.getInstance().show(ReservationHotelActivity.this, false, true, true,
                null, getString(R.string.msg_3_9_pay_online_inday_only),
                getString(R.string.txt_6_3_1_paynow), getString(R.string.msg_3_9_change_date),
                getString(R.string.msg_3_9_search_hotel), 1, new CallbackDialag() {
                    @Override
                    public void button1() {
                        gotoBillingInfo();
                    }

                    @Override
                    public void button2() {
                        changeDate();
                    }

                    @Override
                    public void button3(Dialog dialog) {
                        dialog.dismiss();
                        searchHotel();
                    }
                });
    }

    /**
     * Method "3" dialog: pay now or search another hotel, with no change-date option.
     */
    private void showDialog3() {
        Dialag.getInstance().show(ReservationHotelActivity.this, false, true, true,
                null, getString(R.string.msg_3_9_pay_online_inday_only),
                getString(R.string.txt_6_3_1_paynow), getString(R.string.msg_3_9_search_hotel), null, 1, new CallbackDialag() {
                    @Override
                    public void button1() {
                        gotoBillingInfo();
                    }

                    @Override
                    public void button2() {
                        searchHotel();
                    }

                    @Override
                    public void button3(Dialog dialog) {
                    }
                });
    }

    /**
     * Closes the hotel detail screen, if it is open, together with this one, returning the user to
     * search.
     */
    private void searchHotel() {
        if (HotelDetailActivity.hotelDetailActivity != null) {
            HotelDetailActivity.hotelDetailActivity.finish();
        }
        finish();
    }

    /**
     * Callback fired by haveStamp once a stamp form is loaded. resetBookingInfo uses it to
     * auto-apply a stamp.
     */
    public interface CallbackStamp {
        void callbackStamp(UserStampForm userStamp);
    }

    /**
     * Adds the hotel's check-in, check-out and overnight hours and the shown booking date to the
     * Bundle, then opens billing as "New_Payment". The hotel fields are added only when both forms
     * are set.
     */
    private void gotoBillingInfo() {
        if (hotelDetailForm != null && roomTypeForm != null) {
            bundle.putInt("CHECK_IN_TIME", hotelDetailForm.getCheckin());
            bundle.putInt("START_OVERNIGHT", hotelDetailForm.getStartOvernight());
            bundle.putInt("END_OVERNIGHT", hotelDetailForm.getEndOvernight());
            bundle.putInt("CHECK_OUT_TIME", hotelDetailForm.getCheckout());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            try {
                simpleDateFormat.parse(tvStartDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bundle.putString("BOOKING_DATE", tvStartDate.getText().toString());
        }
        Intent intent = new Intent(this, BillingInformationActivity.class);
        intent.setAction("New_Payment");
        intent.putExtra("InformationBilling", bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    /**
     * Opens billing with PAY_AT_HOTEL set. The check-in and overnight fields that gotoBillingInfo
     * adds are not included.
     */
    private void gotoPayAtHotel() {
        Intent intent = new Intent(this, BillingInformationActivity.class);
        bundle.putBoolean("PAY_AT_HOTEL", true);
        intent.putExtra("InformationBilling", bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    /**
     * Reads the flash-sale flag, picking a room first when none is set. It throws if initRoomForm
     * still leaves roomTypeForm null.
     */
    private boolean checkRoomTypeFlashSale() {
        if (roomTypeForm == null) {
            initRoomForm();
        }
        return roomTypeForm.isFlashSale();
    }

    /**
     * Rebuilds the booking DTO from the date and time views and the discount flags. It returns
     * null, after a toast and a logged exception, when a date does not parse with displayFormat;
     * every caller skips pricing or booking then.
     */
    private UserBookingDto getUserBookingDto() {
        userBookingDto = new UserBookingDto();
        if (roomTypeForm != null) {
            userBookingDto.setRoomTypeSn(roomTypeForm.getSn());
        } else {
            // Without a room the DTO carries room sn 0.
            userBookingDto.setRoomTypeSn(0);
        }
        // Hourly bookings start and end on the shown start date.
        if (bookingMode == BookingMode.HOURLY) {
            userBookingDto.setEndTime(tvEndTime.getText().toString());
            userBookingDto.setStartTime(tvTimeStart.getText().toString());
            try {
                Date date = displayFormat.parse(tvStartDate.getText().toString());
                userBookingDto.setGetCheckInDatePlan(requestFormat.format(date));
                userBookingDto.setEndDate(requestFormat.format(date));
            } catch (ParseException e) {
                Crashlytics.logException(e);
                Toast.makeText(this, "Vui lòng kiểm tra lại ngày bắt đầu và kết thúc", Toast.LENGTH_LONG).show();
                return null;
            }
            userBookingDto.setType(BookingType.Hourly.getValue());
        } else if (bookingMode == BookingMode.DAILY) {
            try {
                Date date = displayFormat.parse(tvStartDate.getText().toString());
                userBookingDto.setGetCheckInDatePlan(requestFormat.format(date));
                Date date2 = displayFormat.parse(tvEndDate.getText().toString());
                userBookingDto.setEndDate(requestFormat.format(date2));
            } catch (ParseException e) {
                Crashlytics.logException(e);
                Toast.makeText(this, "Vui lòng kiểm tra lại ngày bắt đầu và kết thúc", Toast.LENGTH_LONG).show();
                return null;
            }
            userBookingDto.setType(BookingType.Daily.getValue());
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            Date date;
            try {
                if (HotelApplication.serverTimeForm != null) {
                    // An overnight stay whose start and end dates are equal is the early-morning
                    // case, so the check-in date is set to yesterday, from the server date when
                    // cached.
                    if (tvStartDate.getText().toString().trim().equals(tvEndDate.getText().toString().trim())) {
                        date = displayFormat.parse(AppTimeUtils.getYesterdayServer(displayFormat, HotelApplication.serverTimeForm.getDate()));
                    } else {
                        date = displayFormat.parse(tvStartDate.getText().toString());
                    }
                } else {
                    if (tvStartDate.getText().toString()
                            .trim()
                            .equals(tvEndDate.getText().toString().trim())) {
                        date = displayFormat.parse(AppTimeUtils.getYesterday(displayFormat));
                    } else {
                        date = displayFormat.parse(tvStartDate.getText().toString());
                    }
                }
                userBookingDto.setGetCheckInDatePlan(requestFormat.format(date));
                userBookingDto.setEndDate(requestFormat.format(date));
            } catch (ParseException e) {
                Crashlytics.logException(e);
                Toast.makeText(this, "Vui lòng kiểm tra lại ngày bắt đầu và kết thúc", Toast.LENGTH_LONG).show();
                return null;
            }
            userBookingDto.setType(BookingType.Overnight.getValue());
        }
        try {
            // The coupon's required payment method and its JSON are captured here for
            // postReservation.
            if (couponIssued != null) {
                userBookingDto.setCouponIssuedSn((long) couponIssued.getSn());
                if (couponIssued.getUseConditionForm() != null) {
                    couponForPayment = couponIssued.getUseConditionForm().getPaymentMethod();
                    jsonCouponIssued = new Gson().toJson(couponIssued);
                } else {
                    couponForPayment = "";
                    jsonCouponIssued = "";
                }
            } else {
                couponForPayment = "";
                jsonCouponIssued = "";
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            try {
                // The Wi-Fi IP is an int in little-endian byte order
                int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                String ipAddString =
                        InetAddress.getByName(String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                                (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff))).getHostAddress();
                userBookingDto.setClientip(ipAddString);
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }
        // The stamp value is sent only while a stamp is applied and loaded.
        if (useStamp) {

            if (userStampForm != null) {
                userBookingDto.setRedeemValue(userStampForm.getRedeemValue());

            }

        } else {
            userBookingDto.setRedeemValue(0);
        }
        // Points in use send the whole balance, and the server decides how much to apply.
        if (usePoint) {
            userBookingDto.setMileagePoint(myPoint);
        } else {
            userBookingDto.setMileagePoint(0);
        }
        return userBookingDto;
    }

    /**
     * Returns false, with a toast, when an hourly start hour falls in the overnight window.
     * Windows crossing midnight block hours from the start hour on and hours before the end hour;
     * other windows block both ends inclusive. For example, with 22 to 6, hours 23 and 5 are
     * blocked and hour 6 passes. Equal bounds block nothing. A time without a colon parses as -1,
     * which the 22 to 6 window blocks.
     */
    private boolean checkOvernightHourly(int hour) {
        if (startOverNight > endOvernight) {
            if (hour >= startOverNight || hour < endOvernight) {
                Toast.makeText(this, R.string.msg_3_9_overnight_time, Toast.LENGTH_LONG).show();
                return false;
            }
        } else if (startOverNight < endOvernight) {
            if (hour >= startOverNight && hour <= endOvernight) {
                Toast.makeText(this, R.string.msg_3_9_overnight_time, Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the point section and marks its tab, hiding the coupon and stamp sections.
     */
    private void chooseLabelPoint() {
        imgTabPoint.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        layoutStamp.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);
        rcvCoupon.setVisibility(View.GONE);
        layoutPoint.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the stamp, resets the stamp and promotion label styles, shows the redeem button again,
     * and reprices.
     */
    private void notApplyStamp() {
        useStamp = false;
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        tvPromotionLabel.setTextColor(getResources().getColor(R.color.text_default));
        tvStampLabel.setBackground(DrawableUtils.BackGroundDefault(this));
        tvStampLabel.setTextColor(getResources().getColor(R.color.text_default));
        btnNotRedeem.setVisibility(View.GONE);
        btnRedeem.setVisibility(View.VISIBLE);
        if (bookingMode == BookingMode.HOURLY) {
            calculatorHourly();
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            calculatorOverNight();
        } else {
            calculatorDaily();
        }
    }

    /**
     * Applies the stamp and drops any coupon, since the two exclude each other. It clears the
     * coupon list highlight, styles the stamp label, swaps the redeem buttons and reprices.
     */
    private void applyStamp() {
        totalPromotion = 0;
        couponIssued = null;
        usePromotion = false;
        tvStatusBookNow.setText(R.string.estimated_hotel_fee);
        tvPromotionLabel.setBackground(DrawableUtils.BackGroundDefault(this));
        tvPromotionLabel.setTextColor(getResources().getColor(R.color.text_default));
        if (couponReservationAdapter != null) {
            couponReservationAdapter.changePotitionSelected(-1);
        }
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        tvStampLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
        tvStampLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnRedeem.setVisibility(View.GONE);
        btnNotRedeem.setVisibility(View.VISIBLE);
        useStamp = true;
        if (bookingMode == BookingMode.HOURLY) {
            calculatorHourly();
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            calculatorOverNight();
        } else {
            calculatorDaily();
        }
    }

    /**
     * Shows the stamp section, or hides it together with the no-stamp text.
     */
    private void VisibleStamp(boolean visible) {
        if (visible) {
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            layoutStamp.setVisibility(View.VISIBLE);
        } else {
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            layoutStamp.setVisibility(View.GONE);
            tvNoStamp.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name, it hides the coupon list and the stamp section and resets the promotion
     * tab color. Callers follow it with the section they want shown.
     */
    private void visiblePromotion() {
        rcvCoupon.setVisibility(View.GONE);
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        layoutStamp.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);
    }

    /**
     * Hides the stamp section until the presenter answers with haveStamp or haveNotStamp. The
     * stamp list itself is not requested.
     */
    private void findUserStampDetail(final CallbackStamp callbackStamp) {
        VisibleStamp(false);
        Map<String, Object> params = new HashMap<>();
        params.put("hotelSn", hotelDetailForm.getSn());
        params.put("withStampList", false);
        pReservationHotel.findUserStampFormDetail(this, callbackStamp, params);
    }

    /**
     * Opens the sign-in screen with request 1108. A successful result unlocks the discount tabs
     * and restarts mode selection.
     */
    private void handleLoginManual() {
        startActivityForResult(new Intent(ReservationHotelActivity.this, SignInActivity.class), 1108);
        overridePendingTransition(R.anim.stable, R.anim.left_to_right);
    }

    /**
     * Opens the date picker preset to the shown dates. The reply comes back through
     * CallbackResult(start, end).
     */
    private void showCalendarDaily(boolean allowRange) {
        CalendarFromTo.getInstance()
                .show(this, tvStartDate.getText()
                        .toString(), tvEndDate.getText()
                        .toString(), allowRange, this);
    }

    /**
     * Opens the overnight calendar with the window, passed end hour first, and the shown start
     * date. The reply comes back through CallbackResult(start, isYesterday).
     */
    private void showCalendarOverNight() {
        com.selvatix.hotel.widgets.calendar.Calendar.getInstance()
                .show(this, hotelDetailForm.getEndOvernight(), hotelDetailForm.getStartOvernight(), tvStartDate.getText()
                        .toString(), this);
    }

    /**
     * Switches to daily. Tab dimming follows which prices the room has. Dates run from today to
     * tomorrow, or one day later for locked rooms. Times are the hotel's check-in and check-out
     * hours.
     */
    private void handleDaily() {
        bookingMode = BookingMode.DAILY;
        if (roomTypeForm.getFirstHoursOrigin() > 0) {
            tvHourly.setAlpha(1.0f);
        } else {
            tvHourly.setAlpha(0.5f);
        }
        if (roomTypeForm.getOvernightOrigin() > 0) {
            tvOvernight.setAlpha(1.0f);
        } else {
            tvOvernight.setAlpha(0.5f);
        }
        if (roomTypeForm.getOneDayOrigin() > 0) {
            tvDaily.setAlpha(1.0f);
        } else {
            tvDaily.setAlpha(0.5f);
        }
        changeTypeBooking();
        // The coupon reply reprices the booking, so this method does not call calculatorDaily
        // itself.
        getCouponPromotion(callbackPromotion);
        if (HotelApplication.serverTimeForm != null) {
            // Locked rooms cannot be booked for today, so the stay is moved one day forward.
            if (roomTypeForm.isLocked()) {
                tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
                tvEndDate.setText(AppTimeUtils.getSystemTwoDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
            } else {
                tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
                tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
            }
        } else {
            if (roomTypeForm.isLocked()) {
                tvStartDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
                tvEndDate.setText(AppTimeUtils.getSystemTwoDay(formatOutput));
            } else {
                tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
                tvEndDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
            }
        }
        // Daily stays use the hotel's check-in and check-out hours on the hour.
        tvEndTime.setText(AppTimeUtils.appendTime(hotelDetailForm.getCheckout(), 0));
        tvTimeStart.setText(AppTimeUtils.appendTime(hotelDetailForm.getCheckin(), 0));
        // Signed-out users get unstyled discount labels and neutral tab colors.
        if (PreferenceUtils.getToken(ReservationHotelActivity.this)
                .isEmpty()) {
            tvPointLabel.setBackground(null);
            tvStampLabel.setBackground(null);
            tvPromotionLabel.setBackground(null);
            imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        } else {
            tvStampLabel.setTextColor(getResources().getColor(R.color.text_default));
            tvPointLabel.setBackground(DrawableUtils.BackGroundDefault(this));
            tvStampLabel.setBackground(DrawableUtils.BackGroundDefault(this));
            tvPromotionLabel.setBackground(DrawableUtils.BackGroundDefault(this));
        }
    }



  /**
   * Switches to overnight. Dates and times depend on checkRightNow. In the early-morning part of
   * the window the stay runs from now until today's end hour. Otherwise it runs from tonight's
   * start hour until tomorrow's end hour. Locked rooms start tomorrow. It reprices at the end.
   */
  private void handleOverNight() {

    if (roomTypeForm == null) {
      initRoomForm();
    }

    // Gives up when no room can be picked.
    if (roomTypeForm == null) {
      return;
    }

    if (roomTypeForm.getFirstHoursOrigin() > 0) {
      tvHourly.setAlpha(1f);
    } else {
      tvHourly.setAlpha(0.5f);
    }

    if (roomTypeForm.getOvernightOrigin() > 0) {
      tvOvernight.setAlpha(1f);
    } else {
      tvOvernight.setAlpha(0.5f);
    }

    if (roomTypeForm.getOneDayOrigin() > 0) {
      tvDaily.setAlpha(1f);
    } else {
      tvDaily.setAlpha(0.5f);
    }
    bookingMode = BookingMode.OVERNIGHT;
    changeTypeBooking();

    // Locked rooms move the start date to tomorrow.
    if (roomTypeForm.isLocked()) {
      if (HotelApplication.serverTimeForm != null) {
        tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      } else {
        tvStartDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
      }
    } else {
      if (HotelApplication.serverTimeForm != null) {
        tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      } else {
        tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
      }
    }

    // The overnight end hour is parsed as an "HH" time to build the end time view.
    Date d = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getEndOvernight()), "HH");
    tvEndTime.setText(AppTimeUtils.appendTime(d.getHours(), d.getMinutes()));
    Date time_now = new Date();

    String timeNow, h_m;
    // The current time comes from the cached server time, or from the device when none is cached
    // or its time is empty.
    if (HotelApplication.serverTimeForm == null) {
      @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");
      timeNow = format.format(new Date());
    } else {
      timeNow = HotelApplication.serverTimeForm.getTime();
      if (timeNow.isEmpty()) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        timeNow = format.format(new Date());
      }
    }
    h_m = timeNow;

    String[] t = AppTimeUtils.parseTimeToArray(h_m);
    // For example, with an end hour of 12 and a current time of 03:20, checkRightNow(3) is true.
    // The start becomes 03:20 and the end date stays today.
    if (checkRightNow(Integer.parseInt(t[0]))) {

      if (HotelApplication.serverTimeForm != null) {
        tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvTimeStart.setText(AppTimeUtils.appendTime(Integer.parseInt(t[0]), Integer.parseInt(t[1])));
      } else {
        tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        tvTimeStart.setText(AppTimeUtils.appendTime(time_now.getHours(), time_now.getMinutes()));
      }
    } else {
      // Outside the early-morning case the stay ends tomorrow and starts at the overnight start
      // hour.
      if (HotelApplication.serverTimeForm != null) {
        tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      } else {
        tvEndDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
      }
      Date t_start = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getStartOvernight()), "HH");
      tvTimeStart.setText(AppTimeUtils.appendTime(t_start.getHours(), t_start.getMinutes()));
    }
    //------------------------------------------------- lắng nghe nếu đã đăng nhập
    if (PreferenceUtils.getToken(this).isEmpty()) {
      layoutLogin.setVisibility(View.VISIBLE);

      tvPointLabel.setBackground(null);
      tvStampLabel.setBackground(null);
      tvPromotionLabel.setBackground(null);

      tvPromotionLabel.setAlpha(0.5f);
      tvStampLabel.setAlpha(0.5f);
      tvPointLabel.setAlpha(0.5f);

      imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
      imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
      imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
    } else {
      couponIssued = null;
      layoutLogin.setVisibility(View.GONE);

      tvPromotionLabel.setAlpha(1f);
      tvStampLabel.setAlpha(1f);
      tvPointLabel.setAlpha(1f);
      getCouponPromotion(callbackPromotion);
      tvPointLabel.setBackground(DrawableUtils.BackGroundDefault(this));
      tvStampLabel.setTextColor(getResources().getColor(R.color.text_default));
      tvStampLabel.setBackground(DrawableUtils.BackGroundDefault(this));
      tvPromotionLabel.setBackground(DrawableUtils.BackGroundDefault(this));
    }


    // Reprices even while the coupon query is still running. Its reply prices again.
    calculatorOverNight();
  }

  /**
   * Switches to hourly and sets the next bookable slot. It works in half-hour units: the rounded
   * current time is compared with the overnight hours times two. Slots that would fall inside the
   * overnight window move to the window's end hour, on tomorrow's date when the window is still
   * ahead tonight.
   */
  private void handleHourly() {
    onlyChooseTomorrowDate = false;

    bookingMode = BookingMode.HOURLY;
    if (roomTypeForm.getFirstHoursOrigin() > 0) {

      tvHourly.setAlpha(1f);
    } else {
      tvHourly.setAlpha(0.5f);
    }

    if (roomTypeForm.getOvernightOrigin() > 0) {

      tvOvernight.setAlpha(1f);
    } else {
      tvOvernight.setAlpha(0.5f);
    }

    if (roomTypeForm.getOneDayOrigin() > 0) {

      tvDaily.setAlpha(1f);
    } else {
      tvDaily.setAlpha(0.5f);
    }
    changeTypeBooking();
    // The server-time branch and the device-clock branch below apply the same rules and differ
    // only in where today's date comes from.
    if (HotelApplication.serverTimeForm != null) {
      if (roomTypeForm.isLocked()) {
        tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      } else {
        tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      }

      // The rounded current slot, in the same half-hour units as the doubled overnight hours.
      String str_date = getCurrentTimeBook(0);

      int time = HelperClock.handleLimit(str_date);

      // Only windows that cross midnight, or whose start and end are equal, get the overnight
      // handling; other windows always book from now.
      if (startOverNight >= endOvernight) {
        // check neu thoi gian hien tai nam va`o thoi gian ot

        if (startOverNight * 2 < time) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          if (time == 24) {
            tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
            tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          } else {
            onlyChooseTomorrowDate = true;
            tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
            tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          }

        } else if (time < endOvernight * 2) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));

        } else if (time < startOverNight * 2 && time > (endOvernight * 2)) {
          tvTimeStart.setText(getCurrentTimeBook(0));
          tvEndTime.setText(getCurrentTimeBook(roomTypeForm.getFirstHours()));
          tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));

        } else if (startOverNight * 2 - time < roomTypeForm.getFirstHours() * 2) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          onlyChooseTomorrowDate = true;
          tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));

        } else if (time == startOverNight * 2) {
          // chon thoi gian ot
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          onlyChooseTomorrowDate = true;
          tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));

        } else {
          tvTimeStart.setText(getCurrentTimeBook(0));
          tvEndTime.setText(getCurrentTimeBook(roomTypeForm.getFirstHours()));
          tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
          tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));

        }

      } else {

        tvTimeStart.setText(getCurrentTimeBook(0));
        tvEndTime.setText(getCurrentTimeBook(roomTypeForm.getFirstHours()));
        tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));

      }
    } else {
      if (roomTypeForm.isLocked()) {
        tvStartDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
        tvEndDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
      } else {
        tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
      }
      String str_date = getCurrentTimeBook(0);
      int time = HelperClock.handleLimit(str_date);
      if (startOverNight >= endOvernight) {
        // check neu thoi gian hien tai nam va`o thoi gian ot

        if (startOverNight * 2 < time) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));

          if (time == 24) {
            tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
            tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
          } else {
            onlyChooseTomorrowDate = true;
            tvEndDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
            tvStartDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
          }


        } else if (time < endOvernight * 2) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
          tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));

        } else if (time < startOverNight * 2 && time > (endOvernight * 2)) {
          tvTimeStart.setText(getCurrentTimeBook(0));
          tvEndTime.setText(getCurrentTimeBook(roomTypeForm.getFirstHours()));
          tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
          tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        } else if (startOverNight * 2 - time < roomTypeForm.getFirstHours() * 2) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          onlyChooseTomorrowDate = true;
          tvEndDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
          tvStartDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
        } else if (time == startOverNight * 2) {
          // chon thoi gian ot
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          onlyChooseTomorrowDate = true;
          tvEndDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
          tvStartDate.setText(AppTimeUtils.getTomorrowDay(formatOutput));
        } else {
          tvTimeStart.setText(getCurrentTimeBook(0));
          tvEndTime.setText(getCurrentTimeBook(roomTypeForm.getFirstHours()));
          tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
          tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        }

      } else {

        tvTimeStart.setText(getCurrentTimeBook(0));
        tvEndTime.setText(getCurrentTimeBook(roomTypeForm.getFirstHours()));
        tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
      }
    }

    // Picks a room if none is set. The slot code above already reads roomTypeForm.
    if (roomTypeForm == null) {
      initRoomForm();
    }


    //------------------------------------------------- lắng nghe nếu đã đăng nhập
    if (PreferenceUtils.getToken(this).isEmpty()) {
      layoutLogin.setVisibility(View.VISIBLE);
      tvPromotionLabel.setAlpha(0.5f);
      tvStampLabel.setAlpha(0.5f);
      tvPointLabel.setAlpha(0.5f);
      tvPointLabel.setBackground(null);
      tvStampLabel.setBackground(null);
      tvPromotionLabel.setBackground(null);
      imgTabPoint.setBackgroundColor(getResources().getColor(R.color.tabDefault));
      imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
      imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
    } else {
      // Hotels of type 2 skip the coupon query.
      if(hotelDetailForm.getType()!=2) {
        couponIssued = null;
        layoutLogin.setVisibility(View.GONE);
        tvPromotionLabel.setAlpha(1f);
        tvStampLabel.setAlpha(1f);
        tvPointLabel.setAlpha(1f);
        getCouponPromotion(callbackPromotion);
      }
      tvStampLabel.setTextColor(getResources().getColor(R.color.text_default));
      tvPointLabel.setBackground(DrawableUtils.BackGroundDefault(this));
      tvStampLabel.setBackground(DrawableUtils.BackGroundDefault(this));
      tvPromotionLabel.setBackground(DrawableUtils.BackGroundDefault(this));
    }

    // Prices the hourly slot just set.
    calculatorHourly();

  }


  /**
   * Next half-hour slot plus hFisrt hours. Minutes up to 30 round to :30 of the same hour, and
   * minutes over 30 round to the next hour :00. For example, 14:10 gives 14:30 and 14:45 gives
   * 15:00. The hour is not wrapped, so 23:45 passes 24 to appendTime.
   */
  private String getCurrentTimeBook(int hFisrt) {
    String timeDate,timeBook;
    if (HotelApplication.serverTimeForm == null) {
      @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");
      timeDate = format.format(new Date());
    } else {
      timeDate = HotelApplication.serverTimeForm.getTime();
      if (timeDate.isEmpty()) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        timeDate = format.format(new Date());
      }
    }
    // Expects the time as HH:mm. A time without a minute part throws here.
    String[] t = AppTimeUtils.parseTimeToArray(timeDate);
    int tL = Integer.parseInt(t[1]);
    int h =Integer.parseInt(t[0]);
    int m=30;

    // round up to the next half hour
    if(tL>30){
      h = Integer.parseInt(t[0])+1;
      m=0;
    }
    timeBook = AppTimeUtils.appendTime(h+hFisrt,m);

    return timeBook;
  }


  /**
   * Picks the room at roomtypeIndex, or an empty RoomTypeForm when there is no hotel or no list or
   * the index is past the end. It then shows its image and name and dims the mode tabs it has no
   * price for. An empty list leaves the field unchanged. Errors are logged.
   */
  private void initRoomForm() {

    try {
      if (hotelDetailForm == null || hotelDetailForm.getRoomTypeList() == null) {
        roomTypeForm = new RoomTypeForm();
      } else {
        if (hotelDetailForm.getRoomTypeList().size() != 0) {
          if (roomtypeIndex < hotelDetailForm.getRoomTypeList().size()) {
            roomTypeForm = hotelDetailForm.getRoomTypeList().get(roomtypeIndex);
          } else {
            roomTypeForm = new RoomTypeForm();
          }
        }

      }
      if (roomTypeForm == null) {
        return;
      }
      String path = roomTypeForm.getImageKey() == null ? "" : UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey="
          + roomTypeForm.getImageKey();
      RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.loading_big)
          .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
      String finalPath = path;
      runOnUiThread(() -> Glide.with(this).load(finalPath).apply(requestOptions).into(imgRoom));
      btnRoomName.setText(roomTypeForm.getName());

      if (roomTypeForm.getFirstHoursOrigin() > 0) {
        tvHourly.setAlpha(1f);
      } else {
        tvHourly.setAlpha(0.5f);
      }

      if (roomTypeForm.getOvernightOrigin() > 0) {
        tvOvernight.setAlpha(1f);
      } else {
        tvOvernight.setAlpha(0.5f);
      }

      if (roomTypeForm.getOneDayOrigin() > 0) {
        tvDaily.setAlpha(1f);
      } else {
        tvDaily.setAlpha(0.5f);
      }
    } catch (Exception e) {
      Crashlytics.logException(e);
    }

  }
    /**
     * Receives totalAfterDirectDiscount from a pricing reply, before the direct discount is
     * subtracted.
     */
    public interface CallbackCalculate{
        void getPriceAfterDiscount(int price);
    }

    /**
     * Highlights the tab for bookingMode and resets the other two. Anything other than hourly or
     * overnight is shown as daily.
     */
    private void changeTypeBooking() {
        if (bookingMode == BookingMode.HOURLY) {
            tvHourly.setBackground(DrawableUtils.BackGroundRedeem(16, this));
            tvOvernight.setBackground(DrawableUtils.BackGroundDefault(this));
            tvDaily.setBackground(DrawableUtils.BackGroundDefault(this));
            tvHourly.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvOvernight.setTextColor(getResources().getColor(R.color.text_default));
            tvDaily.setTextColor(getResources().getColor(R.color.text_default));
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            tvOvernight.setBackground(DrawableUtils.BackGroundRedeem(16, this));
            tvHourly.setBackground(DrawableUtils.BackGroundDefault(this));
            tvDaily.setBackground(DrawableUtils.BackGroundDefault(this));
            tvHourly.setTextColor(getResources().getColor(R.color.text_default));
            tvOvernight.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvDaily.setTextColor(getResources().getColor(R.color.text_default));
        } else {
            tvDaily.setBackground(DrawableUtils.BackGroundRedeem(16, this));
            tvHourly.setBackground(DrawableUtils.BackGroundDefault(this));
            tvOvernight.setBackground(DrawableUtils.BackGroundDefault(this));
            tvDaily.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvHourly.setTextColor(getResources().getColor(R.color.text_default));
            tvOvernight.setTextColor(getResources().getColor(R.color.text_default));
        }
    }


    /**
     * Opens the hourly clock. It receives the overnight window as {start, end}, the current start
     * and end in half-hour units, whether the shown date is today, the room's maximum and first
     * hours, and onlyChooseTomorrowDate. The second overnight array is passed empty.
     */
    private void showClock() {
        int start = startOverNight - 0;
        int end = endOvernight - 0;
        int startOvernight[] = {start, end};
        int endOvernight[] = {};

        int timeCurrent[] = { handleLimit(tvTimeStart.getText().toString()), handleLimit(tvEndTime.getText().toString())};
        // "Today" compares the shown start date with today's date rendered in displayFormat, taken
        // from the server when cached.
        boolean isCheckToday = (tvStartDate.getText().toString().equals(HotelApplication.serverTimeForm != null ? AppTimeUtils.getSystemDayServer(displayFormat,HotelApplication.serverTimeForm.getDate()) : AppTimeUtils.getSystemDay(displayFormat)));

        Clock.getInstance().show(this, onlyChooseTomorrowDate, startOvernight, endOvernight, timeCurrent, isCheckToday, this.roomTypeForm.getMaxNumHour(), this.roomTypeForm.getFirstHours(), tvStartDate.getText().toString(), new Clock.ISaveTimeDone() {
            @Override
            public void timeResult(String bookingTimeHour, String endTime, boolean isDaily) {
                // The clock can switch to daily, which resets dates and times to the daily
                // defaults.
                if (isDaily) {
                    handleDaily();
                } else {
                    // The start is updated only when both times came back, and the end whenever it
                    // came back. Then the booking is repriced.
                    if (!TextUtils.isEmpty(bookingTimeHour) && !TextUtils.isEmpty(endTime)) {
                        tvTimeStart.setText(bookingTimeHour);
                    }
                    if (!TextUtils.isEmpty(endTime)) {
                        tvEndTime.setText(endTime);
                    }
                    calculatorHourly();
                }

            }
        },this);
    }

    /**
     * Converts HH:mm to half-hour units. Only a minute part of exactly "30" adds one, so "7:15"
     * gives 14. Text without a colon gives -2.
     */
    private int handleLimit(String textTime) {
        String subTime [] = textTime.split(":");
        // if 7 --> 14 = 7x2
        int valueLimit = parseTime(textTime) * 2;
        // Nếu mà number = 30
        if(subTime.length > 1 && subTime[1].equals("30"))
            ++valueLimit;
        // Nếu là 7:30 --> 15

        return valueLimit;
    }

    //7:30 -> split -> ['7','30']
    private int parseTime(String textTime) {
        // Hour part of HH:mm, or -1 when there is no colon.
        int time = -1;
        String subTime [] = textTime.split(":");
        if(subTime.length > 1)
            time = Integer.parseInt(subTime[0]);

        return time;
    }

    /**
     * Date picked for an hourly booking: both dates take the day. The stamp section hides, the
     * booking is repriced, and coupons are reloaded for the new date.
     */
    @Override
    public void CallbackCalendar(String day) {
        if (day != null && !day.isEmpty()) {
            layoutStamp.setVisibility(View.GONE);
            tvNoStamp.setVisibility(View.GONE);
            tvEndDate.setText(day);
            tvStartDate.setText(day);
            calculatorHourly();
            getCouponPromotion(callbackPromotion);
        }
    }

    /**
     * Computes totalHour from the shown times in half-hour units: the local end holds the start
     * time and the local start holds the end time. For example, 10:00 to 13:30 gives (27 - 20) / 2
     * = 3 with integer division. When the end is not after the start, totalHour keeps its previous
     * value. Coupons are disabled while the hours are below the room's minimum.
     */
    private void calculatorHourly() {
        int end = handleLimit(tvTimeStart.getText().toString().trim());
        ;
        int start = handleLimit(tvEndTime.getText().toString().trim());
        ;
        if (start > end) {
            totalHour = (start - end) / 2;
            if (couponReservationAdapter != null) {
                if (totalHour < roomTypeForm.getMinProHour()){
                    couponReservationAdapter.setDisableCoupon(true, roomTypeForm.getMinProHour());
                }else{
                    couponReservationAdapter.setDisableCoupon(false, 0);
                }
            }
        }
        // An applied coupon keeps the promotion label highlighted.
        if (couponIssued != null) {
            tvPromotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
            tvPromotionLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);
    }

    /**
     * Overnight calendar reply. isYesterday means the stay started last night, so it runs from the
     * rounded current time until today's end hour. Otherwise it runs from the picked day's start
     * hour until the end hour the day after. Coupons are reloaded and the booking is repriced.
     */
    @Override
    public void CallbackResult(String start, boolean isYesterday) {
        Date startDate = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getStartOvernight()), "HH");
        Date endDate = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getEndOvernight()), "HH");
        if (isYesterday) {
            tvTimeStart.setText(getCurrentTimeBook(0));
            tvEndTime.setText(AppTimeUtils.appendTime(endDate.getHours(), endDate.getMinutes()));
            tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
            tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        } else {
            // The next day is computed with Calendar, so month and year rollovers are handled.
            Date date = Utils.getInstance().convertStringToDate(start, "dd/MM/yyyy");
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, 1);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            tvTimeStart.setText(AppTimeUtils.appendTime(startDate.getHours(), startDate.getMinutes()));
            tvEndTime.setText(AppTimeUtils.appendTime(endDate.getHours(), endDate.getMinutes()));
            tvStartDate.setText(start);
            tvEndDate.setText(sdf.format(c.getTime()));
        }


        getCouponPromotion(callbackPromotion);
        calculatorOverNight();
    }

    /**
     * Daily calendar reply: stores the range, reloads coupons and reprices.
     */
    @Override
    public void CallbackResult(String start, String end) {

        tvStartDate.setText(start);
        tvEndDate.setText(end);

        getCouponPromotion(callbackPromotion);
        calculatorDaily();
    }

    /**
     * Prices a daily stay. It first estimates the coupon discount on the client. Percentage
     * coupons under 100 take that share of the last payable amount, capped at maxDiscount; other
     * coupons count their discount value as is. For example, 20% of 500000 is 100000, capped to
     * 50000 by a maximum of 50000.
     */
    private void calculatorDaily() {
        totalHour = 0;
        if (couponIssued != null) {
            tvPromotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
            tvPromotionLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            // Giảm theo phần trăm, tối đa maxDiscount
            if (couponIssued.getDiscountType() != DiscountType.Price.getType() && couponIssued.getDiscount() < 100) {
                totalPromotion = amountFromUser * couponIssued.getDiscount() / 100;
                if (totalPromotion > couponIssued.getMaxDiscount())
                    totalPromotion = couponIssued.getMaxDiscount();
            } else {
                totalPromotion = couponIssued.getDiscount();
            }
        }
        // Hotels of type 2 show a fixed price description and zero the client-side amounts.
        if (hotelDetailForm.getType() == 2) {
            tvStatusBookNow.setText(R.string.karaoke_price_description);
            amountFromUser = 0;
            totalPromotion = 0;
            pointValue = 0;
        }

        if (couponIssued != null && couponIssued.getDiscountType() == DiscountType.Gift.getType()) {
            tvStatusBookNow.setText(R.string.estimated_hotel_fee);
        }
        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);
    }

    /**
     * Checks the applied coupon's minimum spend against the previous total, then asks the server
     * for the price and updates every price view from the reply. The reply, not the client
     * estimates, sets totalAmount, amountFromUser, redeem, mileage and discounts.
     */
    private void calculateBookingAmount(UserBookingDto bookingHour, CallbackCalculate callbackCalculate) {

        if (bookingHour == null) {
            return;
        }
        // Uses totalAfterDirectDiscount from the previous reply. When nothing was priced yet and
        // the coupon has a minimum, the coupon is dropped. When the total is below the minimum,
        // another coupon is auto-applied in its place.
        if (couponIssued != null && couponIssued.getUseConditionForm() != null) {
            int minMoney = couponIssued.getUseConditionForm().getMinMoney();
            // Nếu ko dùng được Coupon
            if (totalAfterDirectDiscount == 0 && minMoney != 0) {
                bookingHour.setCouponIssuedSn(null);
                couponIssued = null;
                if (couponReservationAdapter != null)
                    couponReservationAdapter.changePotitionSelected(-1);
            } else if (totalAfterDirectDiscount != 0 && totalAfterDirectDiscount < minMoney) {
                bookingHour.setCouponIssuedSn(null);
                if (couponReservationAdapter != null)
                    couponReservationAdapter.setTotalFee(totalAfterDirectDiscount);
                couponIssued = getCouponPromotionAutoApply();
                if (couponIssued != null)
                    bookingHour.setCouponIssuedSn((long) couponIssued.getSn());
            }
        }

        // The loading dialog stays up until the reply or failure hides it.
        DialogLoadingProgress.getInstance().show(this);
        HotelApplication.serviceApi.calculateBookingAmount(bookingHour, PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID).enqueue(new Callback<UserBookingForm>() {
            @Override
            public void onResponse(Call<UserBookingForm> call, Response<UserBookingForm> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    UserBookingForm userBookingForm = response.body();
                    if (userBookingForm != null) {
                         //Tổng thành tiền trước Redeem và giảm giá trực tiếp
                        totalAmount = userBookingForm.getTotalAmount();
                        totalAfterDirectDiscount = totalAmount;
                        // Runs before the direct discount is subtracted below, so the callback
                        // receives the gross total.
                        if(callbackCalculate != null){
                            callbackCalculate.getPriceAfterDiscount(totalAfterDirectDiscount);
                        }
                        // Thành tiền cuối cùng phải trả
                        amountFromUser = userBookingForm.getAmountFromUser();
                        //giảm giá tuyển phòng
                        int totalDiscountPrice = userBookingForm.getDiscountPrice();
                        // tiền giảm trực tiếp
                        int directDiscount = userBookingForm.getDirectDiscount();
                        // quy đổi điểm
                        redeemValue = userBookingForm.getRedeemValue();

                        mileagePoint = userBookingForm.getMileagePoint();
                        //tổng tổng tiền giảm giá
                        discountFee = totalDiscountPrice + directDiscount;
                        // tiền giảm trực tiếp
                        priceDirectDiscount = directDiscount;

                        totalAfterDirectDiscount = totalAfterDirectDiscount - directDiscount;

                        // Point texts show what the server actually applied, replacing the
                        // provisional values from usePoint.
                        tvValueRedeem.setText(getString(R.string.txt_f119_ban_su_dung,Utils.getInstance().formatCurrency(mileagePoint)));
                        tvPointOfUser.setText(getString(R.string.txt_f119_your_effective_point,Utils.getInstance().formatCurrency((myPoint - mileagePoint))));
                        tvPointTrans.setText(getString(R.string.txt_f119_equivalent,Utils.getInstance().formatCurrency((myPoint - mileagePoint))));
                        // đang áp dụng flashSale
                        if (roomTypeForm.isFlashSale()) {
                            int flashSaleDiscount = roomTypeForm.getGo2joyFlashSaleDiscount();
                            if(flashSaleDiscount > 0){
                                tvStatusBookNow.setText(getResources().getString(R.string.estimated_hotel_fee_flash_sale_super));
                                tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                tvPriceNoDiscountBookNow.setText(Utils.getInstance().formatCurrency(amountFromUser + flashSaleDiscount));
                                tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                visiblePrice(true,true);
                            }else{
                                tvStatusBookNow.setText(getResources().getString(R.string.estimated_hotel_fee_flash_sale));
                                tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                visiblePrice(true,false);
                            }
                            discountFee = totalAmount - amountFromUser;
                        } else {
                            // Redeem combined with a direct discount shows the stamp special label
                            // and two struck prices: the gross, and the gross minus the direct
                            // discount.
                            if (redeemValue > 0 && directDiscount > 0) {
                                tvStatusBookNow.setText(R.string.estimated_hotel_fee_special_stamp);
                                tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                tvPriceNoDiscountBookNow.setText(Utils.getInstance().formatCurrency(totalAmount - directDiscount));
                                tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                visiblePrice(true,true);

                            } else {
                                // A direct discount shows two struck prices when a room discount
                                // also applies, otherwise just the struck gross.
                                if (directDiscount > 0) {
                                    if(totalDiscountPrice >0){
                                        tvStatusBookNow.setText(R.string.estimated_hotel_fee_special_promotion);
                                        tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                        tvPriceNoDiscountBookNow.setText(Utils.getInstance().formatCurrency(totalAmount - directDiscount));
                                        tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                        visiblePrice(true,true);
                                    }else{
                                        tvStatusBookNow.setText(R.string.estimated_hotel_fee_special_discount);
                                        tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                        tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                        visiblePrice(true,false);
                                    }
                                } else {
                                    // A room discount alone, or a redeem alone, strikes through
                                    // only the gross. With no discount at all, only the payable
                                    // amount shows.
                                    if (totalDiscountPrice > 0) {
                                        tvStatusBookNow.setText(R.string.estimated_hotel_fee_promotion);
                                        tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                        tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                        visiblePrice(true,false);
                                    } else {
                                        if (redeemValue > 0) {
                                            tvStatusBookNow.setText(R.string.estimated_hotel_fee_stamp);
                                            tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                            tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                            visiblePrice(true,false);
                                        } else {
                                            tvStatusBookNow.setText(R.string.estimated_hotel_fee);
                                            tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                            visiblePrice(false,false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBookingForm> call, Throwable t) {
                // On failure the previous prices remain shown.
                DialogLoadingProgress.getInstance().hide();
                Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
            }
        });
    }

    /**
     * The first flag shows the struck gross price and the second shows the struck intermediate
     * price. The payable total is always shown.
     */
    private void visiblePrice(boolean flashSale,boolean isSuperFlashSale){
        if(flashSale){
            tvPriceNormal.setVisibility(View.VISIBLE);
        }else{
            tvPriceNormal.setVisibility(View.GONE);
        }

        if(isSuperFlashSale){
            tvPriceNoDiscountBookNow.setVisibility(View.VISIBLE);
        }else{
            tvPriceNoDiscountBookNow.setVisibility(View.GONE);
        }
        tvTotalFee.setVisibility(View.VISIBLE);
    }

    /**
     * Prices an overnight stay. Without a room it only picks one and skips the promotion styling
     * and the type 2 handling, but it still prices with the current DTO.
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
        userBookingDto = getUserBookingDto();

        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);
    }


    /* ----------- OVERWRITE METHOD ------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the country-code picker, Google sign-in (1001), the Facebook SDK,
        // the sign-in screen (1108) and request 1120, which returns with an optional promotion sn.
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters: the social branches take only their own results, so 1108 and
        // 1120 still reach the checks below.
        if (requestCode == CountryCodeActivity.REQUEST_COUNTRY_CODE) {
            if (resultCode == RESULT_OK) {
                String codeCountry = data.getStringExtra("RESULT_CODECOUNTRY");
                int flagCountry = data.getIntExtra("RESULT_FLAGCOUNTRY", -1);
                if (dialogInput != null)
                    dialogInput.setLayoutCountryCode(flagCountry, codeCountry);
            }
        } else if (loginType == ViaAppType.GooglePlus && requestCode == 1001) {
            // 1001: Google sign-in request
            if (requestCode == 1001) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // A failed sign-in task only shows a toast.
                if (task.isSuccessful()) {
                    GoogleSignInAccount account = task.getResult();
                    handleGoogleSignInResult(account);
                } else {
                    Toast.makeText(ReservationHotelActivity.this, getString(R.string.some_thing_wrong), Toast.LENGTH_SHORT).show();

                }
            }
        } else if (loginType == ViaAppType.Facebook && requestCode != 1108 && requestCode != 1120) {
            // Every other result during a Facebook login goes to the SDK's callback manager.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1108) {
            // After a manual sign-in: maybe show the new-user popup, unlock the discount tabs, and
            // restart mode selection through handleTypeBooking.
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
                // Request 1120 reloads the settings, points and coupons. A promotion sn of 0 or
                // more selects that coupon. A missing sn (-1) does a plain reload.
                findOverNightHour();
                findAppUser();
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
        // The remote config value is a JSON list of events. Parse errors are ignored, and so is an
        // event list that does not match.
        String popupNewUser = FirebaseRemoteConfigTool.getInstance().getNew_user_coupon_donated();
        if (popupNewUser != null && !popupNewUser.isEmpty()) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                List<EventFromFirebase> lst = mapper.readValue(popupNewUser, new TypeReference<List<EventFromFirebase>>() {
                });
                for (EventFromFirebase item : lst) {
                    // Only events whose time splits into two dd/MM/yyyy parts around "-" are
                    // checked.
                    String[] times = item.getTime().split("-");
                    if (times.length > 1) {
                        String dateCurrent = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        int before = AppTimeUtils.compareBetweenDateInt(times[0], dateCurrent, "dd/MM/yyyy");
                        int after = AppTimeUtils.compareBetweenDateInt(times[1], dateCurrent, "dd/MM/yyyy");
                        if (before < 1 && after > 0) {
                            // The event's province code is matched either by the home page
                            // province sn or by the geocoded province name, in either of two
                            // spellings.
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
     * Copies the Google account's name, email, id and id token into GooglePlusInfo with empty
     * gender and birthday, then logs in. A null account is ignored.
     */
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

    /**
     * Logs in with the Google id token. Result 1 stores the session and registers the device. 2
     * starts sign-up, 11 means the account cannot be used, and 12 goes to Utils.CheckDeloy. Other
     * results show the server message.
     */
    private void tryLoginByGooglePlus(final GooglePlusInfo googlePlusInfo) {
        MyLog.writeLog("TimeMeasurableBeginApiLoginFb: " + Calendar.getInstance().getTimeInMillis());
        SocialLoginDto socialLoginDto = new SocialLoginDto();
        socialLoginDto.setMobileUserId(HotelApplication.DEVICE_ID);
        socialLoginDto.setSocialToken(googlePlusInfo.getToken());
        socialLoginDto.setViaApp(ViaAppType.GooglePlus.getType());
        socialLoginDto.setProvinceName(HotelApplication.provineName);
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
                                    if (restResult.getResult() == 1) {

                                        MyLog.writeLog("restResult.message: " + restResult.getMessage());
                                        // The session token returned in otherInfo becomes the
                                        // app's login token.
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
     * true marks the promotion tab active and shows the coupon list with the stamp and point
     * sections hidden. false leaves the promotion tab color active but unstyles its label and
     * hides the list.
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
            // Looks up the list view again when this runs before addView has bound it.
            if (rcvCoupon == null) rcvCoupon = findViewById(R.id.rcvCoupon);
            rcvCoupon.setVisibility(View.GONE);
        }


    }

    /**
     * The room picker's choice becomes the current room. setUpRoomInstant restarts mode selection
     * for it, and the picker closes.
     */
    @Override
    public void resultRoomType(RoomTypeForm roomTypeForm, int position) {
        this.roomTypeForm = roomTypeForm;
        this.roomtypeIndex = position;
        setUpRoomInstant();
        visibleBottomRoomType(View.GONE);

    }

    /**
     * Shows the room picker by fading in and sliding up 100 px over 800 ms, with the backdrop.
     * Hides it by sliding down over 500 ms while fading after a 100 ms delay.
     */
    private void visibleBottomRoomType(int type) {
        if (type == View.VISIBLE) {
            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
            alpha.setInterpolator(new DecelerateInterpolator());
            alpha.setDuration(800);


            TranslateAnimation translate = new TranslateAnimation(0, 0, 100, 0);
            translate.setDuration(800);
            translate.setFillAfter(true);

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

    /**
     * Revokes any previous Google grant so the account chooser always appears, then starts sign-in
     * with request 1001. If revoking throws, sign-in starts directly.
     */
    private void loginGooglePlus() {
        //login with google plus
        try {
            GoogleTool.getInstance().getGoogleSignInClient(ReservationHotelActivity.this).revokeAccess().addOnCompleteListener(this, task -> {
                loginType = ViaAppType.GooglePlus;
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
            loginType = ViaAppType.GooglePlus;
            Intent signInIntent = GoogleTool.getInstance().getGoogleSignInClient(ReservationHotelActivity.this).getSignInIntent();
            startActivityForResult(signInIntent, 1001);
            Crashlytics.logException(ex);
        }
    }

    /**
     * Opens MainActivity in stamp-hotel search mode.
     */
    private void gotoShowHotelStamp() {
        Intent intent = new Intent(ReservationHotelActivity.this, MainActivity.class);
        intent.putExtra("FIND_HOTEL_STAMP", true);
        startActivity(intent);
    }

    /**
     * Opens MainActivity in promotion-hotel search mode.
     */
    private void gotoShowHotelPromotion() {
        Intent intent = new Intent(ReservationHotelActivity.this, MainActivity.class);
        intent.putExtra("FIND_HOTEL_PROMOTION", true);
        startActivity(intent);
    }

    /**
     * Coupon list reply. It builds the adapter with the current total. Unless a stamp is in use,
     * it shows the list, disables coupons below the room's minimum hours, and auto-applies one
     * through the callback. It always reprices at the end.
     */
    @Override
    public void findLimitCouponListCanUsedSuccess(List<CouponIssuedForm> lst, final CallbackPromotion callbackPromotion) {
        // The list is stored even when it is empty or null, and then no adapter is built.
        this.couponIssuedForms = lst;
        if (couponIssuedForms != null && couponIssuedForms.size() > 0) {

            couponReservationAdapter = new CouponReservationAdapter(ReservationHotelActivity.this, lst, callbackPromotion);
            couponReservationAdapter.setTotalFee(totalAfterDirectDiscount);
            couponReservationAdapter.notifyDataSetChanged();
            rcvCoupon.setAdapter(couponReservationAdapter);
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
                if (totalHour < roomTypeForm.getMinProHour()) {
                    couponReservationAdapter.setDisableCoupon(true, roomTypeForm.getMinProHour());
                } else {
                    couponReservationAdapter.setDisableCoupon(false, 0);

                }
                // The picked coupon, or null, goes through the same callback as a user tap, which
                // reprices as well.
                couponIssued = getCouponPromotionAutoApply();
                callbackPromotion.getPromotionApplyNow(couponIssued);
            }


        }
        tvNoStamp.setVisibility(View.GONE);
        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);

    }

    /**
     * No coupons: flash-sale rooms show the flash-sale text, others the no-promotion text unless a
     * stamp is in use. Then it reprices.
     */
    @Override
    public void findLimitCouponListCanUsedFailed() {
        if (roomTypeForm != null && roomTypeForm.isFlashSale()) {
            tvFlashSale.setVisibility(View.VISIBLE);
            tvNoPromotion.setVisibility(View.GONE);
        } else {
            tvFlashSale.setVisibility(View.GONE);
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
     * Reply for request 1120: selects the coupon with the given promotion sn and applies it
     * through the callback. No match applies null, which clears any coupon.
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

    /**
     * Hotel details loaded after a BookingInstantForm launch; the screen is filled from them.
     */
    @Override
    public void getHotelDetailSuccess(HotelDetailForm hotelDetailForm) {
        this.hotelDetailForm = hotelDetailForm;
        handleView();
    }

    /**
     * Stores the session from a successful Facebook login, registers the device and loads the
     * profile.
     */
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

    /**
     * Stores the session from a successful Google login through the presenter, keeping the Google
     * token too.
     */
    @Override
    public void loginGGSuccess(RestResult restResult, GooglePlusInfo googlePlusInfo) {
        PreferenceUtils.setToken(this, restResult.getOtherInfo());
        PreferenceUtils.setLoginType(this, loginType);
        PreferenceUtils.setTokenGInfo(this, googlePlusInfo.getToken());

        updateTokenToServer();

        getAppUserForm();
    }

    /**
     * Builds a Google sign-up DTO and opens the social profile screen with request 1114. The
     * gender and birthday fallbacks match signupFacebook, and this path receives an empty gender.
     */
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
            ca.set(Calendar.MONTH, 1);
            ca.set(Calendar.DAY_OF_MONTH, 1);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH);
        appUserSocialDto.setBirthday(dateFormat.format(ca.getTime()));
        appUserSocialDto.setAddress("");
        appUserSocialDto.setMobile("");
        appUserSocialDto.setViaApp(ViaAppType.GooglePlus.getType());

        Intent intent = new Intent(this, MemberProfileSocialActivity.class);
        intent.setAction("social");
        intent.putExtra("AppUserSocialDto", appUserSocialDto);
        startActivityForResult(intent, 1114);

        if (HotelApplication.isRelease) {
            Answers.getInstance().logSignUp(new SignUpEvent().putMethod("Google").putSuccess(true));
        }
    }

    /**
     * Applies the user's language, caches the profile, and either returns a pending PromotionForm
     * to the caller and finishes, or unlocks the discount tabs and restarts mode selection.
     */
    @Override
    public void findAppUserSuccess(AppUserForm appUserForm) {
        //setLanguage
        String language = "en";
        // Language value 3 selects the "vi" locale; any other value selects "en".
        if (appUserForm.getLanguage() == 3) {
            language = "vi";
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        PreferenceUtils.setAppUser(this, appUserForm);

        if (getIntent() != null && getIntent().getExtras() != null) {
            PromotionForm promotionForm = getIntent().getExtras().getParcelable("PromotionForm");

            if (promotionForm != null) {
                Intent i = new Intent();
                i.putExtra("PromotionForm", promotionForm);
                setResult(RESULT_OK, i);
                finish();
            } else {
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

    /**
     * Shows the user's stamp card. When the user holds enough stamps it shows a redeem button,
     * enabled only for modes the stamp allows; otherwise it shows collected and remaining dots. It
     * then runs the caller's callback.
     */
    @Override
    public void haveStamp(UserStampForm form, CallbackStamp callback) {
        userStampForm = form;

        tvNoStamp.setVisibility(View.GONE);
        layoutContentStamp.setVisibility(View.VISIBLE);

        //Set value stamp.
        if (userStampForm.getRedeemType() == 2) {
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
        // Drops the trailing ", ", or the ": " after the label when no mode applies.
        tvApplyStamp.setText(apply.substring(0, apply.length() - 2));

        //Set dot stamp
        int numIsReceived = userStampForm.getNumStampActive();
        int numToRedeem = userStampForm.getNumToRedeem();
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
            // Shows one dot per stamp needed, filled for each one collected.
            for (int index = 0; index < numToRedeem; index++) {
                if (index < numIsReceived) {
                    imgIcons[index].setImageDrawable(getResources().getDrawable(R.drawable.ic_stamp_collected));
                } else {
                    imgIcons[index].setImageDrawable(getResources().getDrawable(R.drawable.icon_stamp_inactive));
                }

                imgIcons[index].setVisibility(View.VISIBLE);
            }
        }

        if (callback != null) {
            callback.callbackStamp(userStampForm);
        }
    }

    /**
     * The no-stamp text shows only when the flash-sale text is not already shown.
     */
    @Override
    public void haveNotStamp() {
        if (tvFlashSale.getVisibility() != View.VISIBLE) {
            tvNoStamp.setVisibility(View.VISIBLE);
        }

        layoutContentStamp.setVisibility(View.GONE);
        layoutButtonRedeem.setVisibility(View.GONE);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Routes server time by the request code passed to findServerTime: 1 from handleTypeBooking
     * picks the mode, 2 from checkOtherCondition runs the overnight booking check, and any other
     * code just caches the time.
     */
    @Override
    public void getTimeServerSuccess(ServerTimeForm serverTimeForm, int bookOvernight) {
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

    /**
     * Reply to the periodic refresh started in onResume.
     */
    @Override
    public void getTimeServerSuccess(ServerTimeForm serverTimeForm) {
        HotelApplication.serverTimeForm = serverTimeForm;

        // Each successful fetch while the screen is resumed schedules the next one 300000 ms
        // (5 minutes) later, so the cached server time keeps refreshing while fetches succeed.
        if (updateTimeServer != null) {
            updateTimeServer.removeCallbacksAndMessages(null);
            updateTimeServer.postDelayed(() -> pReservationHotel.findServerTime(ReservationHotelActivity.this), 300000);
        }
    }

    /**
     * On failure, 1 picks the mode from the device clock, and any other code runs the overnight
     * booking check with device time.
     */
    @Override
    public void getTimeServerFail(int bookOvernight) {
        if (bookOvernight == 1) {
            getBookingTypeByLocalTime();
        } else {
            gotoBookOverNightByLocal();
        }
    }

    /**
     * Applies the chosen mode to the screen. It drops points, loads stamps with optional
     * auto-apply, then sets up flash-sale, type 2 or normal handling. Flash-sale rooms end in
     * overnight mode; other rooms run the handler for bookingMode.
     */
    @Override
    public void resetBookingInfo() {
        unUsePoint();

        //Apply the stamp automatically when opened through the stamp action and the booking mode allows it.
        if (hotelDetailForm.getType() != 2 && !roomTypeForm.isFlashSale()) {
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

        // Signed-out flash-sale visitors get overnight with every schedule and discount control
        // disabled.
        if (roomTypeForm.isFlashSale()) {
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
            // Hotels of type 2 keep their discount tabs disabled and then run the handler for the
            // chosen mode.
            if (hotelDetailForm.getType() == 2) {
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

                // Normal rooms re-enable the controls a previous flash-sale room may have
                // disabled.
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

    /**
     * Used for signed-in users at hotels of type 2: shows the flash-sale text, dims the discount
     * tabs, and disables the end clock and coupon list.
     */
    private void handleKaraoKe() {
        tvFlashSale.setVisibility(View.VISIBLE);

        tvPromotionLabel.setAlpha(0.5f);
        tvStampLabel.setAlpha(0.5f);
        tvPointLabel.setAlpha(0.5f);


        clockEnd.setEnabled(false);

        rcvCoupon.setVisibility(View.GONE);
    }

    private void changeDate() {
    }

    /**
     * Logs the booking screen view to Firebase Analytics, with province data when the home page is
     * loaded, and to the tracker, only in release builds.
     */
    private void trackScreenName() {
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
        // Geocodes the saved address and takes its admin area as the province when both admin
        // areas are present. Otherwise it reads the address line. With no geocoder result it falls
        // back to a default province, which is also cached app-wide. Errors are ignored.
        String addressStr = PreferenceUtils.getCurrentAddress(this);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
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
                provine = "Hồ Chí Minh";
                HotelApplication.provineName = provine;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the province from the last comma-separated parts of the address line. When the last
     * part is one of the listed country names, the part before it is the province. Otherwise, and
     * on any error, it uses the home page province or a default.
     */
    private void handleGetProvine(Address addr) {
        try {
            String[] arrAddress = addr.getAddressLine(0).split(",");
            if (arrAddress.length > 0) {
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
            if (HotelApplication.homePageForm != null) {
                provine = ProvinceUtils.getInstance().getProvinceName(HotelApplication.homePageForm.getProvinceSn());
            } else {
                provine = "Hồ Chí Minh";
            }

            Crashlytics.logException(e);
        }
    }

}
