package com.selvatix.hotel.activity;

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
import com.selvatix.hotel.enums.SignupType;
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

/**
 * Booking screen for one hotel and room type. It reads the hotel, room type and optional coupon
 * from the launching intent, binds the views, and reprices whenever the booking mode or the chosen
 * coupon changes.
 */
public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {

    public interface CallbackPromotion {
        void getPromotionApplyNow(CouponIssuedForm form);
    }

    /**
     * Request codes for the login flows; RC_SIGN_IN and LOGIN_RESERVATION_REQUEST must stay
     * distinct to be told apart.
     */
    private static final int LOGIN_RESERVATION_REQUEST = 1002;
    public static final int NO_COUPON = -1;
    private static final int RC_SIGN_IN = 1001;
    public static Activity reservation;
    private String action;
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
    private Bundle bundle;
    private CallbackManager callbackManager;
    LinearLayout clockEnd;
    LinearLayout clockStart;
    private String couponForPayment;
    private CouponIssuedForm couponIssued;
    private int couponIssuedFormSn;
    private List<CouponIssuedForm> couponIssuedForms;
    private CouponReservationAdapter couponReservationAdapter;
    DialogInput dialogInput;
    private int discountFee;
    private int endOvernight;
    private SimpleDateFormat formatOutput;
    private HotelDetailForm hotelDetailForm;
    private ImageView imgHotel;
    private ImageView imgRoom;
    private ImageView imgTabPoint;
    private ImageView imgTabPromotion;
    private ImageView imgTabStamp;
    private String jsonCouponIssued;
    private LinearLayout layoutBkTranfer;
    private RelativeLayout layoutButtonRedeem;
    private LinearLayout layoutContentStamp;
    private LinearLayout layoutLogin;
    private LinearLayout layoutNumStamp;
    private LinearLayout layoutPoint;
    private LinearLayout layoutStamp;
    private SignupType loginType;
    private AccessToken mAccessToken;
    private long mLastClickTime;
    private int mileagePoint;
    private int minPrice;
    private int priceDirectDiscount;
    private RecyclerView rcvCoupon;
    private RecyclerView rcvListRoom;
    private int redeemValue;
    private RoomTypeForm roomTypeForm;
    private int roomtypeIndex;
    private int startOverNight;
    private TextView titleRedeem;
    private int totalAfterDirectDiscount;
    private int totalAmount;
    private int totalHour;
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
    private Handler updateTimeServer;
    private boolean usePoint;
    private boolean usePromotion;
    private boolean useStamp;
    private UserBookingDto userBookingDto;
    private UserStampForm userStampForm;
    private int width;
    /**
     * New reservations start in hourly mode until another tab is chosen.
     */
    private BookingMode bookingMode = BookingMode.HOURLY;
    private int[] idIcons = {R.id.imgStamp1, R.id.imgStamp2, R.id.imgStamp3, R.id.imgStamp4, R.id.imgStamp5,
            R.id.imgStamp6, R.id.imgStamp7, R.id.imgStamp8, R.id.imgStamp9, R.id.imgStamp10};
    private ImageView[] imgIcons = new ImageView[10];
    private int minNumOfPoint = 0;
    private int myPoint = 0;
    private int pointValue = 0;
    private SimpleDateFormat displayFormat = null;
    private SimpleDateFormat requestFormat = null;
    private int count = 0;
    private int roomTypeSn = -1;
    private boolean onlyChooseTomorrowDate = false;
    private String provine = "";
    private PReservationHotel pReservationHotel = new PReservationHotel(this);
    /**
     * Receives the coupon chosen in the list, or null to remove it. It then updates the gift and
     * bonus-hour rows, marks the selected position and reprices for the current booking mode.
     */
    CallbackPromotion callbackPromotion = new CallbackPromotion() {
        @Override
        public void getPromotionApplyNow(CouponIssuedForm form) {
            // Stays -1 when the form's promotionSn matches nothing in the list. The adapter then
            // gets -1, the same value the clearing branch uses. If several entries share a
            // promotionSn, the first one wins.
            int selectedIndex = -1;
            // A coupon is applied only when the form is non-null and the loaded list is non-empty.
            // Passing null, or calling this before any coupons are loaded, falls through to the
            // clearing branch, so null is how a selection is removed.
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
                // The stamp is released before the totals are recomputed, so the calculator call
                // below runs after notApplyStamp has finished.
                notApplyStamp();
                ChangeLayoutPromotion(true);
                if (form.getDiscountType() == DiscountType.Gift.getType()) {
                    btnGift.setVisibility(View.VISIBLE);
                } else {
                    btnGift.setVisibility(View.GONE);
                }
                // Applying an AdditionHours coupon shows the bonus-hour row. That row is hidden
                // only in the clearing branch below, when no coupon is applied.
                if (form.getDiscountType() == DiscountType.AdditionHours.getType()) {
                    // end time extended by the room type's bonus hours
                    int endHour = roomTypeForm.getBonusHour() * 2
                            + HelperClock.handleLimit(tvEndTime.getText().toString());
                    String timeRange = tvTimeStart.getText().toString() + "~" + HelperClock.parseString(endHour);
                    tvContentHours.setText(getResources().getString(R.string.txt_6_3_1_free_addition_hour_booking,
                            Integer.valueOf(roomTypeForm.getBonusHour()), timeRange));
                    btnAdditionHour.setVisibility(View.VISIBLE);
                }
                couponReservationAdapter.changePotitionSelected(selectedIndex);
                // Each branch returns so the applied coupon never reaches the clearing code below.
                // Any mode other than HOURLY or OVERNIGHT is priced as daily.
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
            // Promotion state is reset before the calculator runs, so the recomputed total carries
            // no coupon: totalPromotion is 0 and couponIssued is null.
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

    @Override
    protected void onResume() {
        super.onResume();
        // refresh the server time after five minutes
        if (updateTimeServer == null) {
            // Created on the first resume and reused on later ones.
            updateTimeServer = new Handler();
        }
        // One-shot callback: it runs once, 300,000 ms after this resume, and does not repeat on
        // its own.
        updateTimeServer.postDelayed(() -> {
            pReservationHotel.findServerTime(ReservationHotelActivity.this);
        }, 5 * 60 * 1000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservation_hotel_layout);
        // The first server-time request is made at creation; onResume schedules later ones.
        pReservationHotel.findServerTime(this, 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        showAddress();
        trackScreenName();
        callbackManager = CallbackManager.Factory.create();
        mAccessToken = AccessToken.getCurrentAccessToken();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        // On KITKAT and later the status bar is also made translucent; on LOLLIPOP and later the
        // colour set above is applied first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Static handle to the latest instance, overwritten by every new create.
        reservation = ReservationHotelActivity.this;
        formatOutput = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            action = getIntent().getAction();
        }
        // Locale.ENGLISH keeps month names and digits in English regardless of the device
        // language, so requestFormat output does not vary by locale.
        displayFormat = new SimpleDateFormat(getString(R.string.date_format_view), Locale.ENGLISH);
        requestFormat = new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH);
        // Views must be bound before the bundle is read, because handleView and getHotelDetel fill
        // them in. The field width must also be measured first, because addView sizes
        // tvStatusBookNow from it.
        addView();
        if (bundle != null) {
            hotelDetailForm = bundle.getParcelable("HotelDetailForm");
            // Defaults to the first room type when the extra is absent.
            roomtypeIndex = bundle.getInt("RoomTypeIndex", 0);
            try {
                // If the parcel read throws, the error is logged and roomTypeForm stays null
                // unless the JSON extra below supplies it.
                roomTypeForm = bundle.getParcelable("RoomTypeForm");
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
            // A non-empty JSON extra replaces any parcelable read above. The empty-string default
            // means the extra is absent, and the parcelable is kept.
            String json = bundle.getString("RoomTypeFormStr", "");
            if (!json.isEmpty()) {
                roomTypeForm = new Gson().fromJson(json, RoomTypeForm.class);
            }
            try {
                // -1 when the extra is absent.
                roomTypeSn = bundle.getInt("RoomTypeSN", -1);
            } catch (Exception ex) {
            }
            // -1 when the extra is absent, which equals NO_COUPON.
            couponIssuedFormSn = bundle.getInt("couponIssuedFormSn", -1);

            // There are two entry paths. A full HotelDetailForm goes straight to handleView;
            // otherwise the detail is fetched from a BookingInstantForm. With neither extra,
            // nothing is populated.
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

    private void initRcvRoom() {
        rcvListRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvListRoom.setHasFixedSize(true);
        // With a null or empty room list, the layout manager is set but no adapter is attached, so
        // the list stays empty.
        if (hotelDetailForm.getRoomTypeList() == null || hotelDetailForm.getRoomTypeList().size() == 0)
            return;
        ChooseRoomTypeListAdapter chooseRoomTypeDetailInfoApdapter = new ChooseRoomTypeListAdapter(this, hotelDetailForm, this);
        rcvListRoom.setAdapter(chooseRoomTypeDetailInfoApdapter);
        chooseRoomTypeDetailInfoApdapter.notifyDataSetChanged();
        // Marks the room type index taken from the bundle, which is 0 when absent.
        chooseRoomTypeDetailInfoApdapter.updatePotitionChoose(roomtypeIndex);
    }

    @Override
    public void addView() {
        tvContentGift = findViewById(R.id.tvContentGift);
        RelativeLayout rltImageHotel = findViewById(R.id.rltImageHotel);
        // The hotel image takes one third of HotelApplication.height, for example 640 px on a 1920
        // px screen.
        rltImageHotel.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HotelApplication.height / 3));
        tvNotPointTo = findViewById(R.id.tvNotPointTo);
        tvUnUsePoint = findViewById(R.id.tvUnUsePoint);
        tvUsePoint = findViewById(R.id.tvUsePoint);
        tvSignup = findViewById(R.id.tvSignup);
        tvNotRedeem = findViewById(R.id.tvNotRedeem);
        tvNoPromotion = findViewById(R.id.tvNoPromotion);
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
        // Font size is scaled from the screen width measured in onCreate. If addView were called
        // before width is set, width would still be 0.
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
        // idIcons and imgIcons both hold exactly 10 entries, so this bound must change with them.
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
        rcvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvCoupon.setHasFixedSize(true);
        // Snaps the horizontal coupon list so one item settles in place after a fling.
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
        // Starts with the promotion tab in its unselected state; it runs after every view it
        // touches has been bound.
        ChangeLayoutPromotion(false);
        findViewById(R.id.imgPolicyLeft).setOnClickListener(this);
        findViewById(R.id.imgPolicyRight).setOnClickListener(this);
        // strike through the prices before discount
        tvPriceNormal.setPaintFlags(tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceNoDiscountBookNow.setPaintFlags(tvPriceNoDiscountBookNow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        addTextSize();
        // Reads HotelApplication.serverTimeForm, so it must be set before addView runs. The start
        // date comes from server time, not the device clock, and uses displayFormat, which
        // onCreate creates before calling addView.
        tvStartDate.setText(AppTimeUtils.getSystemDayServer(displayFormat, HotelApplication.serverTimeForm.getDate()));
    }

}
