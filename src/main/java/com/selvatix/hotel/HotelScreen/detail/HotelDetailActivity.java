/*
 * Shows one hotel's detail screen and routes the user to its booking, review, map, photo, panorama
 * and sign-in screens. onCreate reads the hotel sn and the RoomAvailable flag from the intent
 * extras, then addViews binds the views, builds the animations and registers the listeners. On
 * every onResume, initData asks the PHotelDetail presenter for the hotel; its success callback
 * stores the result in hotelDetailForm and setupDataToView fills the screen from it. Most click
 * handlers and adapter callbacks read that shared form, so they depend on a load having finished.
 * Sign-in, review and booking round trips come back through onActivityResult, keyed by the request
 * codes declared below.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BaseActivity;
import com.selvatix.hotel.activity.HotelPhotoDetailActivity;
import com.selvatix.hotel.feature.reviews.ReviewActivity;
import com.selvatix.hotel.activities.signin.SignInActivity;
import com.selvatix.hotel.activities.mapdetail.MapDetailActivity;
import com.selvatix.hotel.activities.panorama.PanoramaActivity;
import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.adapter.AdapterFalicity;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogDisplayHotel;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.dialog.DialogStamp;
import com.selvatix.hotel.dialog.DialogSuspend;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.model.request.UserFavoriteDto;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.models.form.HotelImageForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserReviewForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.services.FirebaseRemoteConfigTool;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.tracker.FirebaseTool;
import com.selvatix.hotel.utils.DialogUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.Crashlytics;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelDetailActivity extends BaseActivity implements VHotelDetail, RoomTypeAdapter.RoomtypeListener, RoomImageDetailAdapter.RoomImageDetailListener {
    public static Activity hotelDetailActivity;
    /**
     * Request code for the review screen. A RESULT_OK from it reloads the hotel through initData.
     */
    private static final int OPEN_REVIEW = 1001;

    /**
     * Request codes given to startActivityForResult. On RESULT_OK, onActivityResult retries
     * addFavorite for the favorite code, reloads the hotel for the like code, and repeats the
     * stamp lookup for the stamp code. A RESULT_OK for CALL_BOOKING finishes this screen. The
     * guest-booking code has no branch there, so its result is ignored.
     */
    public static final int REQUEST_LOGIN_FAVORITE = 1006;
    public static final int REQUEST_LOGIN_LIKE = 1005;
    public static final int REQUEST_LOGIN_FIND_USER_STAMP_FORM_DETAIL = 1003;
    public static final int REQUEST_LOGIN_GUEST_BOOKING = 1004;
    public static final int CALL_BOOKING = 1002;
    /**
     * Hotel serial read from the "sn" extra. Bundle.getInt yields 0 when the key is absent, and
     * the field also stays 0 when there are no extras. It keys both the detail request and the
     * share link.
     */
    private int sn;
    private RecyclerView rcvReview, rcvRoom, rcvImgRoom, rcvFacility;
    private TextView tvCountReview, tvMore, tvReview, tvBestReview, tvCheckInTime, tvCheckOutTime, tvOvernightime, tvCancelPolicy, tvAmountImage, tvPolicy;
    private NestedScrollView nsvContainer;
    private ImageView btnShare, imgNoImage, img360;
    private RelativeLayout btnBack, container;
    private RelativeLayout btnLike;
    private LinearLayout lnHot, lnNew, lnIntroduce, layoutDistance, layoutStamp, layoutReview;
    private TextView tvHotelName, tvAddress, tvDistance, tvHotReview, tvContentInfo, tvTotalLike, tvNumStamp, tvStampDetail;
    private ImageView imgLike;
    /**
     * Stays null until the first successful load, and each resume replaces it with a fresh copy
     * from the presenter.
     */
    private HotelDetailForm hotelDetailForm;
    private PHotelDetail pHotelDetail = new PHotelDetail(this);
    /**
     * Caches the first stamp result, so later stamp taps show the dialog without a new request.
     */
    private UserStampForm userStampForm;
    /**
     * Built once in addAnimation and shared by the tooltip and the book-now bar.
     */
    private Animation fadeIn;
    private Animation fadeOut;
    private Animation translate;

    private RelativeLayout rltPayInAdvance, rltTooltip;
    private TextView tvPayAdvance, tvClonePayadvance, tvIntroduce, tvRoomName, tvFacilities, tvBookNow, tvTooltip;
    /**
     * From the "RoomAvailable" extra (false if absent). It is only forwarded to the map screen.
     */
    private boolean roomAvailable;

    /**
     * Sets the screen name field and sends an Adjust event with the same label.
     */
    @Override
    public void setScreenName() {
        screenName = "SHotel";
        AdjustTracker.getInstance().trackEvent("SHotel");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        setScreenName();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean falls back to false when the extra is missing.
            sn = extras.getInt("sn");
            roomAvailable = extras.getBoolean("RoomAvailable", false);
        }
        // On API 19 and above, lays the window out under a translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        addViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume. Coming back from booking, reviews or photos rebuilds every
        // list adapter and re-applies all view state from the new form.
        initData();
    }

    @Override
    public void addViews() {
        lnIntroduce = findViewById(R.id.lnIntroduce);
        rltTooltip = findViewById(R.id.rltTooltip);
        tvTooltip = findViewById(R.id.tvTooltip);
        rltPayInAdvance = findViewById(R.id.rltPayInAdvance);
        nsvContainer = findViewById(R.id.nsvContainer);
        tvClonePayadvance = findViewById(R.id.tvClonePayadvance);
        tvRoomName = findViewById(R.id.tvRoomName);
        // Gives the room-name label over the carousel its dark translucent background once, at
        // bind time.
        tvRoomName.setBackground(getResources().getDrawable(R.color.bk_85p));
        lnNew = findViewById(R.id.lnNew);
        lnHot = findViewById(R.id.lnHot);
        tvBookNow = findViewById(R.id.tvBookNow);
        tvPayAdvance = findViewById(R.id.tvPayAdvance);
        container = findViewById(R.id.container);
        tvPolicy = findViewById(R.id.tvPolicy);
        tvMore = findViewById(R.id.tvMore);
        tvFacilities = findViewById(R.id.tvFacilities);
        tvBestReview = findViewById(R.id.tvBestReview);
        tvStampDetail = findViewById(R.id.tvStampDetail);
        img360 = findViewById(R.id.img360);

        tvAddress = findViewById(R.id.tvAddress);
        layoutDistance = findViewById(R.id.layoutDistance);
        tvDistance = findViewById(R.id.tvDistance);
        layoutStamp = findViewById(R.id.layoutStamp);
        tvNumStamp = findViewById(R.id.tvNumStamp);
        layoutReview = findViewById(R.id.layoutReview);
        tvReview = findViewById(R.id.tvReview);
        tvIntroduce = findViewById(R.id.tvIntroduce);
        tvHotReview = findViewById(R.id.tvHotReview);
        tvHotelName = findViewById(R.id.tvHotelName);
        tvCountReview = findViewById(R.id.tvCountReview);
        btnShare = findViewById(R.id.btnShare);
        imgLike = findViewById(R.id.imgLike);
        tvTotalLike = findViewById(R.id.tvTotalLike);
        btnLike = findViewById(R.id.btnLike);
        btnBack = findViewById(R.id.btnBack);
        tvContentInfo = findViewById(R.id.tvContentInfo);
        tvCheckInTime = findViewById(R.id.tvCheckInTime);
        tvCheckOutTime = findViewById(R.id.tvCheckOutTime);
        tvOvernightime = findViewById(R.id.tvOvernightime);
        tvCancelPolicy = findViewById(R.id.tvCancelPolicy);
        tvAmountImage = findViewById(R.id.tvAmountImage);
        imgNoImage = findViewById(R.id.imgNoImage);

        rcvReview = findViewById(R.id.rcvReview);
        rcvReview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcvReview.setHasFixedSize(true);

        rcvRoom = findViewById(R.id.rcvRoom);
        rcvRoom.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcvRoom.setHasFixedSize(true);

        rcvImgRoom = findViewById(R.id.rcvImgRoom);
        rcvImgRoom.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcvImgRoom.setHasFixedSize(true);
        // The carousel height is half the screen height held by HotelApplication. For example, a
        // height of 1920 px gives a 960 px strip.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (HotelApplication.height / 2));
        rcvImgRoom.setLayoutParams(params);

        // The LinearSnapHelper makes a fling settle on a single image. The idle-scroll listener in
        // addEvents then reads the first visible position to update the counter and label.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rcvImgRoom);

        rcvFacility = findViewById(R.id.rcvFacility);
        // Hidden until setupDataToView makes it visible, so no empty fields flash before the
        // request returns.
        container.setVisibility(View.GONE);
        // The animations must exist before addEvents, because the scroll and tooltip listeners
        // start fadeIn and fadeOut.
        addAnimation();
        addEvents();
        addTextSize();
        addBackGround();
    }

    @Override
    public void addTextSize() {
        AppTextSize appTextSize = AppTextSize.getInstance();
        int SIZE_SMALL = appTextSize.getSizeSmall();
        int SIZE_DEFAULT = appTextSize.getSizeDefault();
        int SIZE_LARGE = appTextSize.getSizeLarge();
        int SIZE_TITLE = appTextSize.getSizeTitle();

        tvHotelName.setTextSize(SIZE_TITLE);
        tvCountReview.setTextSize(SIZE_DEFAULT);
        tvReview.setTextSize(SIZE_SMALL);
        tvNumStamp.setTextSize(SIZE_SMALL);
        tvStampDetail.setTextSize(SIZE_DEFAULT);
        tvDistance.setTextSize(SIZE_SMALL);
        tvAddress.setTextSize(SIZE_DEFAULT);
        tvHotReview.setTextSize(SIZE_DEFAULT);
        tvAmountImage.setTextSize(SIZE_DEFAULT);
        tvMore.setTextSize(SIZE_DEFAULT);
        tvBestReview.setTextSize(SIZE_LARGE);
        tvFacilities.setTextSize(SIZE_LARGE);
        tvPolicy.setTextSize(SIZE_LARGE);
        tvCheckInTime.setTextSize(SIZE_DEFAULT);
        tvCheckOutTime.setTextSize(SIZE_DEFAULT);
        tvOvernightime.setTextSize(SIZE_DEFAULT);
        tvCancelPolicy.setTextSize(SIZE_DEFAULT);
        tvIntroduce.setTextSize(SIZE_LARGE);
        tvContentInfo.setTextSize(SIZE_DEFAULT);
        tvTotalLike.setTextSize(SIZE_DEFAULT);
        tvPayAdvance.setTextSize(SIZE_DEFAULT);
        tvClonePayadvance.setTextSize(SIZE_DEFAULT);
        tvBookNow.setTextSize(SIZE_LARGE);
        tvRoomName.setTextSize(SIZE_SMALL);
        tvTooltip.setTextSize(SIZE_DEFAULT);
    }

    @Override
    public String findRoomNameImage(long roomTypeSn) {
        String roomName = "";
        if (hotelDetailForm != null && hotelDetailForm.getRoomTypeList() != null) {
            if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() > 0) {
                List<RoomTypeForm> list = hotelDetailForm.getRoomTypeList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (roomTypeSn == list.get(i).getSn()) {
                        roomName = list.get(i).getName();
                        break;
                    }
                }
            }
        }
        return roomName;
    }

    @Override
    public void addBackGround() {
        lnHot.setBackground(DrawableUtils.BackGroundHot(this));
        lnNew.setBackground(DrawableUtils.BackGroundNew(this));
    }

    @Override
    public void addAnimation() {
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(500);
        fadeOut.setDuration(500);
        translate = new TranslateAnimation(0, 0, -50, 0);
        translate.setDuration(500);
        translate.setFillAfter(true);
    }

    @Override
    public void initData() {
        Map<String, Object> data = new HashMap<>();
        data.put("hotelSn", sn);
        data.put("promotionSn", Utils.getInstance().getPromotionSn(sn));
        pHotelDetail.getHotelDetail(this, data);
    }

    @Override
    public void getHotelDetailSuccess(HotelDetailForm form) {
        this.hotelDetailForm = form;
        setupDataToView();
    }

    @Override
    public void setupDataToView() {
        // Remote config runs first, so the hot-review label has its configured text and colours
        // before its visibility is decided below.
        initRemoteConfig();
        container.setVisibility(View.VISIBLE);
        if (hotelDetailForm.getHotelImageList() != null && hotelDetailForm.getHotelImageList().size() > 0) {
            RoomImageDetailAdapter adapter = new RoomImageDetailAdapter(this, hotelDetailForm.getHotelImageList(), this);
            rcvImgRoom.setAdapter(adapter);
            // The counter starts at the first image. With 5 images it reads "1/5", and the
            // carousel scroll listener updates it afterwards.
            tvAmountImage.setText(String.format("1/%d", hotelDetailForm.getHotelImageList().size()));
            // Logs a view of the first image, passing an action code and the image sn.
            Utils.getInstance().trackActionUser(this, 3, hotelDetailForm.getHotelImageList().get(0).getSn());
            rcvImgRoom.setVisibility(View.VISIBLE);
            imgNoImage.setVisibility(View.GONE);
            tvAmountImage.setVisibility(View.VISIBLE);
        } else {
            rcvImgRoom.setVisibility(View.GONE);
            imgNoImage.setVisibility(View.VISIBLE);
            tvAmountImage.setVisibility(View.GONE);
        }
        // Shows the panorama button when the hotel has one or more 360 images. No branch here
        // hides it again.
        if (hotelDetailForm.getCountExifImage() > 0) {
            img360.setVisibility(View.VISIBLE);
        }
        if (hotelDetailForm.isHotHotel2()) {
            lnHot.setVisibility(View.VISIBLE);
        } else {
            lnHot.setVisibility(View.GONE);
        }
        if (hotelDetailForm.isNewHotel2()) {
            lnNew.setVisibility(View.VISIBLE);
        } else {
            lnNew.setVisibility(View.GONE);
        }
        if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() > 0) {
            RoomTypeAdapter roomTypeAdapter = new RoomTypeAdapter(this, hotelDetailForm, this);
            rcvRoom.setAdapter(roomTypeAdapter);
            rcvRoom.setVisibility(View.VISIBLE);
            // A stored tooltip flag of 1 shows the one-time hint: it fades in while sliding down.
            // The timer's onTick does nothing, and after 5 s onFinish hides the hint and clears
            // the flag, so the hint is never shown again. Tapping the hint clears the flag
            // earlier.
            if (PreferenceUtils.getAvailableTooltip(this) == 1) {
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(fadeIn);
                set.addAnimation(translate);
                rltTooltip.setVisibility(View.VISIBLE);
                rltTooltip.startAnimation(set);
                new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        AnimationSet set = new AnimationSet(false);
                        set.addAnimation(fadeOut);
                        // The view is set to GONE before the fade-out starts, and the flag is
                        // removed so later loads skip the hint.
                        rltTooltip.setVisibility(View.GONE);
                        PreferenceUtils.removeAvailableTooltip(HotelDetailActivity.this);
                        rltTooltip.startAnimation(set);
                    }
                }.start();
            }
        } else {
            // With no room types there is nothing to book from the list, so the floating book-now
            // bar fades in and stays visible.
            rcvRoom.setVisibility(View.GONE);
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(fadeIn);
            tvBookNow.startAnimation(set);
            tvBookNow.setVisibility(View.VISIBLE);
        }
        List<UserReviewForm> userReviewFormList = hotelDetailForm.getUserReviewFormList();
        if (userReviewFormList != null && userReviewFormList.size() > 0) {
            UserReviewAdapter userReviewAdapter = new UserReviewAdapter(this, userReviewFormList);
            rcvReview.setAdapter(userReviewAdapter);
            rcvReview.setVisibility(View.VISIBLE);
            findViewById(R.id.layoutHotelReview).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layoutHotelReview).setVisibility(View.GONE);
        }
        // Calls size() on the facility list directly, so the form must supply a non-null list. An
        // empty list hides the heading, the list and its divider.
        if (hotelDetailForm.getFacilityFormList().size() == 0) {
            rcvFacility.setVisibility(View.GONE);
            tvFacilities.setVisibility(View.GONE);
            findViewById(R.id.viewFacility).setVisibility(View.GONE);
        } else {
            rcvFacility.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rcvFacility.setHasFixedSize(true);
            // The facility adapter receives the screen width from HotelApplication and false as
            // its last argument.
            AdapterFalicity adapterFalicity = new AdapterFalicity(this, hotelDetailForm.getFacilityFormList(), HotelApplication.width, false);
            rcvFacility.setAdapter(adapterFalicity);
            rcvFacility.setVisibility(View.VISIBLE);
            tvFacilities.setVisibility(View.VISIBLE);
            findViewById(R.id.viewFacility).setVisibility(View.VISIBLE);
        }
        // Stamps appear only when the number needed to redeem is positive, shown as
        // "active/needed". For example, 3 and 10 give "3/10". Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale is.
        if (hotelDetailForm.getNumToRedeem() > 0) {
            layoutStamp.setVisibility(View.VISIBLE);
            tvNumStamp.setText(String.format(Locale.ENGLISH, "%d/%d", hotelDetailForm.getActiveStamp(), hotelDetailForm.getNumToRedeem()));
        } else {
            layoutStamp.setVisibility(View.GONE);
        }
        tvHotelName.setText(hotelDetailForm.getName());
        tvTotalLike.setText(String.valueOf(hotelDetailForm.getTotalFavorite()));
        // The liked look (filled heart and orange count) requires both a stored token and the
        // form's favorite flag. A signed-out user always sees the plain heart in white.
        if (!PreferenceUtils.getToken(this).equals("") && hotelDetailForm.isFavorite2()) {
            imgLike.setImageResource(R.drawable.like_on);
            tvTotalLike.setTextColor(getResources().getColor(R.color.org));
        } else {
            imgLike.setImageResource(R.drawable.like);
            tvTotalLike.setTextColor(getResources().getColor(R.color.wh));
        }
        // Appends ">" to the address text as a visual cue that it can be tapped.
        tvAddress.setText(String.format("%s>", hotelDetailForm.getAddress()));
        // The hotel point comes from the form. The user point comes from the saved coordinates, or
        // from the default coordinates in string resources when either saved value is null or "".
        // If parsing throws, the exception is logged to Crashlytics and the distance is still
        // measured with whatever coordinates were set before the failure.
        Location hotel = new Location("gps");
        Location user = new Location("gps");
        hotel.setLatitude(hotelDetailForm.getLatitude());
        hotel.setLongitude(hotelDetailForm.getLongitude());
        try {
            if (PreferenceUtils.getLatLocation(this) != null && !PreferenceUtils.getLatLocation(this).equals("")
                    && PreferenceUtils.getLongLocation(this) != null && !PreferenceUtils.getLongLocation(this).equals("")) {
                user.setLatitude(Double.parseDouble(PreferenceUtils.getLatLocation(this)));
                user.setLongitude(Double.parseDouble(PreferenceUtils.getLongLocation(this)));
            } else {
                user.setLongitude(Double.parseDouble(getString(R.string.longitude_default)));
                user.setLatitude(Double.parseDouble(getString(R.string.latitude_default)));
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        // Location.distanceTo gives metres, and Utils.meterToKm turns that into the display text.
        float distanceInMeters = hotel.distanceTo(user);
        tvDistance.setText(Utils.getInstance().meterToKm(distanceInMeters));
        if (hotelDetailForm.isPaymentPromotion()) {
            rltPayInAdvance.setVisibility(View.VISIBLE);
            tvPayAdvance.setText(Html.fromHtml(getString(R.string.txt_3_2_have_payment_promotion)));
        } else {
            rltPayInAdvance.setVisibility(View.GONE);
        }
        // Times are whole hours from the form. A check-in of 14 prints the label followed by
        // "14h.", and an overnight window of 22 to 8 prints "22h ~ 8h.".
        tvCheckInTime.setText(String.format("%s %dh.", getString(R.string.txt_3_2_checkin_time), hotelDetailForm.getCheckin()));
        tvCheckOutTime.setText(String.format("%s %dh.", getString(R.string.txt_3_2_checkout_time), hotelDetailForm.getCheckout()));
        tvOvernightime.setText(String.format("%s %dh ~ %dh.", getString(R.string.txt_3_2_overnight_time), hotelDetailForm.getStartOvernight(), hotelDetailForm.getEndOvernight()));
        // The cancel-policy resource is a format string whose single %s slot gets the hours before
        // check-in as text.
        tvCancelPolicy.setText(String.format(getString(R.string.txt_3_2_cancel_policy), String.valueOf(hotelDetailForm.getCancelBeforeHours())));
        if (hotelDetailForm.getNumNewReview() > 0) {
            tvHotReview.setVisibility(View.VISIBLE);
        } else {
            tvHotReview.setVisibility(View.GONE);
        }
        double reviewAverage = hotelDetailForm.getAverageMark();
        // An average of zero or less hides the rating badge. Otherwise the value is printed
        // through String.valueOf, so 4.5 shows as "4.5".
        if (reviewAverage <= 0) {
            layoutReview.setVisibility(View.GONE);
        } else {
            layoutReview.setVisibility(View.VISIBLE);
            tvReview.setText(String.format(Locale.ENGLISH, "%s", String.valueOf(reviewAverage)));
        }
        // The review-count resource is formatted with the total review count as its argument.
        tvCountReview.setText(getString(R.string.txt_3_2_total_quantity_review, hotelDetailForm.getTotalReview()));
        lnIntroduce.setVisibility(View.VISIBLE);
        // Html.fromHtml with FROM_HTML_MODE_COMPACT needs API 24, so older devices use the
        // single-argument overload. The app language picks which description is shown. If that
        // description is empty, the whole introduction block is hidden, even when the other
        // language has text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (HotelApplication.isEnglish && !hotelDetailForm.getEnDescription().isEmpty()) {
                tvContentInfo.setText(Html.fromHtml(hotelDetailForm.getEnDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else if (!HotelApplication.isEnglish && !hotelDetailForm.getDescription().isEmpty()) {
                tvContentInfo.setText(Html.fromHtml(hotelDetailForm.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                lnIntroduce.setVisibility(View.GONE);
            }
        } else {
            if (HotelApplication.isEnglish && !hotelDetailForm.getEnDescription().isEmpty()) {
                tvContentInfo.setText(Html.fromHtml(hotelDetailForm.getEnDescription()));
            } else if (!HotelApplication.isEnglish && !hotelDetailForm.getDescription().isEmpty()) {
                tvContentInfo.setText(Html.fromHtml(hotelDetailForm.getDescription()));
            } else {
                lnIntroduce.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initRemoteConfig() {
        if (!FirebaseRemoteConfigTool.getInstance().getReviewText().isEmpty()) {
            tvHotReview.setText(FirebaseRemoteConfigTool.getInstance().getReviewText());
        }
        if (!FirebaseRemoteConfigTool.getInstance().getReviewTextColor().isEmpty()) {
            tvHotReview.setTextColor(Color.parseColor(FirebaseRemoteConfigTool.getInstance().getReviewTextColor()));
        }
        if (!FirebaseRemoteConfigTool.getInstance().getReviewBackGroundColor().isEmpty()) {
            GradientDrawable drawable = createDrawableBackGroundReview(FirebaseRemoteConfigTool.getInstance().getReviewBackGroundColor());
            tvHotReview.setBackground(drawable);
        }
    }

    @Override
    public GradientDrawable createDrawableBackGroundReview(String backGroundColor) {
        int color = Color.parseColor(backGroundColor);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(16);
        return drawable;
    }

    @Override
    public void showDialogGuestBooking(final RoomTypeForm roomType, final int roomTypeIndex) {
        Dialag.getInstance().show(this, false, true, false, null, getString(R.string.msg_3_9_book_as_guest), getString(R.string.login_button), getString(R.string.txt_3_9_book_as_guest), null, 2, new CallbackDialag() {
            @Override
            public void button1() {
                gotoLogin(REQUEST_LOGIN_GUEST_BOOKING);
            }

            @Override
            public void button2() {
                FirebaseTool.getInstance().setEventAnalytic(HotelDetailActivity.this, "SHotetlBookGuest");
                AdjustTracker.getInstance().trackEvent("SHotetlBookGuest");
                gotoReservation(roomType, roomTypeIndex, false);
            }

            @Override
            public void button3(Dialog dialog) {
            }
        });
    }

    @Override
    public void gotoPanoramaActivity() {
        Intent i = new Intent(this, PanoramaActivity.class);
        i.setAction("HotelDetailActivity");
        i.putExtra("HotelDetailForm", hotelDetailForm);
        i.putExtra("SelectedRoomType", -1);
        startActivity(i);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    @Override
    public void addEvents() {
        // On each scroll step, the book-now bar is hidden while the room list is on screen and
        // shown otherwise. The fade is started only when the visibility actually changes, so a
        // continuous scroll does not keep restarting it.
        nsvContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (Utils.getInstance().isVisible(rcvRoom)) {
                if (tvBookNow.getVisibility() == View.VISIBLE) {
                    AnimationSet set = new AnimationSet(false);
                    set.addAnimation(fadeOut);
                    tvBookNow.startAnimation(fadeOut);
                }
                tvBookNow.setVisibility(View.GONE);
            } else {
                if (tvBookNow.getVisibility() == View.GONE) {
                    AnimationSet set = new AnimationSet(false);
                    set.addAnimation(fadeIn);
                    tvBookNow.startAnimation(fadeIn);
                }
                tvBookNow.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the tooltip dismisses it at once and clears the preference flag, just as the 5 s
        // timer would.
        rltTooltip.setOnClickListener(view -> {
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(fadeOut);
            rltTooltip.startAnimation(fadeOut);
            rltTooltip.setVisibility(View.GONE);
            PreferenceUtils.removeAvailableTooltip(HotelDetailActivity.this);
        });
        tvHotReview.setOnClickListener(v -> {
            openViewRating();
        });

        // The book-now bar branches on hotel status. A suspended hotel gets the suspend dialog. A
        // general-contract hotel logs an action and shows a dialog with the hotel phone. Any other
        // status books the first room type, either signed in or through the guest-booking dialog.
        tvBookNow.setOnClickListener(v -> {
            if(hotelDetailForm.getHotelStatus() == ContractType.SUSPEND.getType()){
                showDialogSuspended();
            }
            else if(hotelDetailForm.getHotelStatus() == ContractType.GENERAL.getType()){
                Utils.getInstance().trackActionUser(this, 44, hotelDetailForm.getSn());
                DialogDisplayHotel.getInstance().show(this, hotelDetailForm.getPhone(), hotelDetailForm.getSn());
            }
            else {
                if (hotelDetailForm != null) {
                    if(hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size()>0) {
                        if(hotelDetailForm.getRoomTypeList().get(0)!=null) {
                            Utils.getInstance().trackActionUser(this, 8, hotelDetailForm.getRoomTypeList().get(0).getSn());
                        }
                        // An empty token means not signed in, so the guest dialog is offered
                        // instead of going straight to reservation.
                        if (!PreferenceUtils.getToken(this).equals("")) {
                            gotoReservation(hotelDetailForm.getRoomTypeList().get(0), 0, true);
                        } else {
                            showDialogGuestBooking(hotelDetailForm.getRoomTypeList().get(0), 0);
                        }
                    }
                }
            }
        });
        tvMore.setOnClickListener(v -> {
            openViewRating();
        });
        img360.setOnClickListener(v -> {
            gotoPanoramaActivity();
        });
        btnShare.setOnClickListener(v -> {
            shareHotel();
        });
        btnLike.setOnClickListener(v -> {
            addFavorite();
        });
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        layoutReview.setOnClickListener(v -> {
            openViewRating();
        });
        layoutStamp.setOnClickListener(v -> {
            showStamp();
        });
        layoutDistance.setOnClickListener(v -> {
            openMap();
        });
        // When the carousel comes to rest, the first visible position drives three updates: the
        // room label for that image, the counter, and a view-tracking call. For example, position
        // 2 of 7 images shows "3/7". Any exception in this block, such as the form not being
        // loaded yet, is caught and ignored.
        rcvImgRoom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(rcvImgRoom.getLayoutManager());
                        int position = layoutManager.findFirstVisibleItemPosition();
                        String roomNameImage = findRoomNameImage(hotelDetailForm.getHotelImageList().get(position).getRoomTypeSn());
                        if (roomNameImage.isEmpty()) {
                            tvRoomName.setVisibility(View.GONE);
                        } else {
                            tvRoomName.setText(roomNameImage);
                            tvRoomName.setVisibility(View.VISIBLE);
                        }
                        tvAmountImage.setText(String.format("%d/%d", position + 1, hotelDetailForm.getHotelImageList().size()));
                        Utils.getInstance().trackActionUser(HotelDetailActivity.this, 3, hotelDetailForm.getHotelImageList().get(position).getSn());
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showStamp() {
        setButtonName("BStampPopup");
        AdjustTracker.getInstance().trackEvent("BStampPopup");
        if (!PreferenceUtils.getToken(this).isEmpty()) {
            findUserStampFormDetail();
        } else {
            gotoLogin(REQUEST_LOGIN_LIKE);
        }
    }

    @Override
    public void findUserStampFormDetail() {
        if (hotelDetailForm != null) {
            if (userStampForm == null) {
                Map<String, Object> data = new HashMap<>();
                data.put("hotelSn", hotelDetailForm.getSn());
                data.put("withStampList", true);
                pHotelDetail.findUserStampFormDetail(this, data);
            } else {
                DialogStamp.getInstance().show(this, userStampForm);
            }
        }
    }

    @Override
    public void openViewRating() {
        if (hotelDetailForm != null) {
            Intent i = new Intent(this, ReviewActivity.class);
            i.putExtra("HotelDetailForm", hotelDetailForm);
            i.putExtra("HOTEL_SN", (long) hotelDetailForm.getSn());
            startActivityForResult(i, OPEN_REVIEW);
            overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    @Override
    public void shareHotel() {
        setButtonName("BHotelShare");
        AdjustTracker.getInstance().trackEvent("BHotelShare");
        if (hotelDetailForm != null) {
            Utils.getInstance().trackActionUser(this, 35, hotelDetailForm.getSn());
        }
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String link = "http://hotel.booking.example/share/view/openApp?hotelSn=" + sn;
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void addFavorite() {
        setButtonName("BHotelLike");
        AdjustTracker.getInstance().trackEvent("BHotelLike");
        if (PreferenceUtils.getToken(this).isEmpty()) {
            gotoLogin(REQUEST_LOGIN_FAVORITE);
        } else {
            if (hotelDetailForm == null) return;
            UserFavoriteDto bodyDto = new UserFavoriteDto();
            bodyDto.setHotelSn(hotelDetailForm.getSn());
            bodyDto.setFavorite(!(hotelDetailForm.isFavorite2()));
            // The loading dialog opens before the call and is hidden in both onResponse and
            // onFailure. A failed call changes nothing else.
            DialogLoadingProgress.getInstance().show(this);
            HotelApplication.serviceApi.updateFavoriteHotelForUser(bodyDto, PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID).enqueue(new Callback<RestResult>() {
                @Override
                public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                    DialogLoadingProgress.getInstance().hide();
                    // With Retrofit, body() is null for non-2xx responses, and a null body skips
                    // all handling below.
                    RestResult result = response.body();
                    if (result != null) {
                        if (response.isSuccessful()) {
                            if (result.getResult() == 1) {
                                if (!hotelDetailForm.isFavorite2()) {
                                    hotelDetailForm.setFavorite2(true);
                                    hotelDetailForm.setTotalFavorite(hotelDetailForm.getTotalFavorite() + 1);
                                } else {
                                    hotelDetailForm.setFavorite2(false);
                                    hotelDetailForm.setTotalFavorite(hotelDetailForm.getTotalFavorite() - 1);
                                }
                                tvTotalLike.setText(String.valueOf(hotelDetailForm.getTotalFavorite()));
                                if (!PreferenceUtils.getToken(HotelDetailActivity.this).equals("")) {
                                    if (hotelDetailForm.isFavorite2()) {
                                        imgLike.setImageResource(R.drawable.like_on);
                                        tvTotalLike.setTextColor(getResources().getColor(R.color.org));
                                    } else {
                                        imgLike.setImageResource(R.drawable.like);
                                        tvTotalLike.setTextColor(getResources().getColor(R.color.wh));
                                    }
                                }
                            } else if (response.code() == 401) {
                                // A 401 shows the session-expired dialog, whose action opens
                                // sign-in under REQUEST_LOGIN_LIKE.
                                DialogUtils.showExpiredDialog(HotelDetailActivity.this, () -> gotoLogin(REQUEST_LOGIN_LIKE));
                            }
                        } else if (response.code() == 401) {
                            DialogUtils.showExpiredDialog(HotelDetailActivity.this, () -> gotoLogin(REQUEST_LOGIN_LIKE));
                        }
                    }
                }

                @Override
                public void onFailure(Call<RestResult> call, Throwable t) {
                    DialogLoadingProgress.getInstance().hide();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN_LIKE) {
            if (resultCode == RESULT_OK) {
                initData();
            }
        } else if (requestCode == OPEN_REVIEW) {
            if (resultCode == RESULT_OK) {
                initData();
            }
        } else if (requestCode == CALL_BOOKING) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_LOGIN_FIND_USER_STAMP_FORM_DETAIL) {
            if (resultCode == RESULT_OK) {
                findUserStampFormDetail();
            }
        } else if (requestCode == REQUEST_LOGIN_FAVORITE) {
            if (resultCode == RESULT_OK) {
                addFavorite();
            }
        }
    }

    @Override
    public void openMap() {
        Intent i = new Intent(this, MapDetailActivity.class);
        i.putExtra("HotelDetailForm", hotelDetailForm);
        i.putExtra("RoomAvailable", roomAvailable);
        startActivity(i);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    @Override
    public void gotoReservation(RoomTypeForm roomTypeForm, int roomTypeIndex, boolean requiredLogin) {
        if (roomTypeForm != null) {
            if (roomTypeForm.isFlashSaleSoldout()) {
                Toast.makeText(this, getResources().getString(R.string.msg_3_9_flashsale_soldout), Toast.LENGTH_LONG).show();
                return;
            } else if (roomTypeForm.isFlashSaleRoomAvailable() && roomTypeForm.getAvailableRoom() <= 0) {
                Toast.makeText(this, getString(R.string.msg_3_9_flashsale_soldout), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this, ReservationHotelActivity.class);
                intent.putExtra("HotelDetailForm", hotelDetailForm);
                intent.putExtra("RoomTypeIndex", roomTypeIndex);
                startActivityForResult(intent, CALL_BOOKING);
                overridePendingTransition(R.anim.right_to_left, R.anim.stable);
            }
        }
    }

    @Override
    public void showDialogSuspended() {
        DialogSuspend.getInstance().show(this);
    }

    @Override
    public void findUserStampFormDetailFailed() {
    }

    @Override
    public void findUserStampFormDetailSuccess(UserStampForm form) {
        userStampForm = form;
        DialogStamp.getInstance().show(this, form);
    }

    @Override
    public void gotoLogin(int requestCode) {
        startActivityForResult(new Intent(this, SignInActivity.class), requestCode);
    }

    @Override
    public void onBookNow(final RoomTypeForm roomTypeForm, final int roomTypeIndex) {
        if(hotelDetailForm.getHotelStatus() == ContractType.SUSPEND.getType()){
            showDialogSuspended();
        }
        else if(hotelDetailForm.getHotelStatus() == ContractType.GENERAL.getType()){
        }
        else {
            if(roomTypeForm != null) {
                Utils.getInstance().trackActionUser(this, 8, roomTypeForm.getSn());
                if (!PreferenceUtils.getToken(this).equals("")) {
                    gotoReservation(roomTypeForm, roomTypeIndex, true);
                } else {
                    showDialogGuestBooking(roomTypeForm, roomTypeIndex);
                }
            }
        }
    }

    @Override
    public void onClick(RoomTypeForm roomTypeForm, int roomTypeIndex) {
        AdjustTracker.getInstance().trackEvent("BHotelRoom");
        FirebaseTool.getInstance().setEventAnalytic(this, "BHotelRoom");

        Intent i = new Intent(this, HotelPhotoDetailActivity.class);
        i.putExtra("roomTypeIndex", roomTypeIndex);
        i.putExtra("HotelDetailForm", hotelDetailForm);
        i.putExtra("RoomTypeForm", roomTypeForm);
        startActivity(i);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    @Override
    public void onClick360(int selectedRoomType) {
        Intent i = new Intent(this, PanoramaActivity.class);
        i.setAction("HotelDetailActivity");
        i.putExtra("HotelDetailForm", hotelDetailForm);
        i.putExtra("SelectedRoomType", selectedRoomType);
        startActivity(i);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    @Override
    public void onclick(List<HotelImageForm> mListHotelImageForm) {
        Intent i = new Intent(this, HotelPhotoDetailActivity.class);
        i.putExtra("HotelDetailForm", hotelDetailForm);
        i.putExtra("SelectedRoomType", 0);
        startActivity(i);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }
}
