/*
 * Shows the details of one user booking, fetched from the server by its serial number. onCreate
 * reads the serial and a reward-popup flag from the intent, then findUserBookingDetail loads the
 * booking asynchronously. A successful response is stored in userBookingForm and drives two calls
 * in fixed order: addView looks up and prepares the views, then handleView fills them according to
 * booking type and status. The shared action button leads to one of two places. For statuses 2 to
 * 4 it opens the question screen. For any other status it opens a confirmation dialog that posts a
 * cancel request and updates the screen in place.
 */
package com.selvatix.hotel.activity;

import com.selvatix.hotel.activities.question.QuestionActivity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.clock.HelperClock;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogGift;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.DiscountType;
import com.selvatix.core.data.res.BookingType;
import com.selvatix.hotel.model.request.CancelBookingDto;
import com.selvatix.hotel.model.view.CouponForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view field below stays null until addView runs after the first successful response, so
 * code that touches the views must run after that point.
 */
public class BookingDetail extends BaseActivity {

    private ImageView imgCircleNotCompleteStep1;
    private TextView tvPaidAmount, tvHotelTitle,
            tvBookingStatus, btnCancelBooking, tvGoto,
            tvPromotionCode, tvGotoStore, tvPayooCode, tvDateBefore, tvTotalPayment,
            tvBookingTime, tvRoomType, tvFee, tvPointRedeem, tvDiscount, tvStampRedeem,
            tvCreateTime, tvBookingId, tvBookingType, tvContentHours;
    private ImageView divineVerticalStep1, imgStatus;
    /**
     * Intent extra key for a boolean. When it is true, handleView shows the donated-coupon reward
     * dialog, provided the booking carries a coupon with a positive discount.
     */
    public static final String FLAG_SHOW_REWARD_CHECKIN ="FLAG_SHOW_REWARD_CHECKIN";
    /**
     * Read once in onCreate, with false as the default when the extra is absent.
     */
    private boolean isDisplayPopup;
    /**
     * Null until findUserBookingDetail gets a successful response with a non-null body. The click
     * handlers and handleView dereference it without further checks.
     */
    private UserBookingForm userBookingForm;
    /**
     * Created in addView from string resources with an English locale. It parses the server's
     * check-in and end dates before viewFormat re-renders them.
     */
    private SimpleDateFormat apiFormat;
    private SimpleDateFormat viewFormat;
    private LinearLayout layoutAdditionHours;
    private RelativeLayout layoutProgress;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stores the screen name used for tracking and sends it as an event. onCreate calls this
     * before the layout is set.
     */
    @Override
    public void setScreenName() {
        screenName = "SSetHistoryDetail";
        AdjustTracker.getInstance().trackEvent(screenName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName();
        setContentView(R.layout.legacy_booking_detail_activity);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        if (getIntent() != null) {
            // Sets the extras class loader so that any UserBookingForm parcel in the extras can be
            // unparceled when the bundle is read.
            getIntent().setExtrasClassLoader(UserBookingForm.class.getClassLoader());
            Bundle bundle = getIntent().getExtras();
            if(bundle != null) {
                // The serial may have been stored as an int or as a long. getInt returns the
                // default -1 when the key is missing or holds a long, so the code then tries
                // getLong. For example, an extra put as 42L gives -1 from getInt and then 42 from
                // getLong. If neither is present, sn stays -1 and the fetch is skipped.
                long sn = bundle.getInt("userBookingSn", -1);
                if (sn == -1)
                    sn = bundle.getLong("userBookingSn", -1);
                isDisplayPopup = getIntent().getBooleanExtra(FLAG_SHOW_REWARD_CHECKIN, false);
                // If the bundle is null, nothing is fetched and the layout stays unfilled.
                findUserBookingDetail(sn);
            }
        }

    }

    /**
     * Builds the query map and enqueues the request. Retrofit delivers the callbacks on the
     * Android main thread, which is why they can touch views directly. A serial of -1 returns
     * before the loading dialog is shown, so no dialog is left open.
     */
    public void findUserBookingDetail(long userBookingSn) {
        if(userBookingSn == -1)
            return;
        DialogLoadingProgress.getInstance().show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("sn", userBookingSn);
        params.put("checkCoupon", true);
        // The request sends the stored token and the device id alongside the parameters. That
        // token is the same value that later decides whether the cancel button is shown.
        HotelApplication.serviceApi.findUserBookingDetail(params,
                PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID).enqueue(new Callback<UserBookingForm>() {
            @Override
            public void onResponse(Call<UserBookingForm> call, Response<UserBookingForm> response) {
                // The loading dialog is hidden before the outcome is checked, so it closes for
                // error responses as well.
                DialogLoadingProgress.getInstance().hide();
                // A non-2xx status or a null body leaves the screen unfilled and shows no message.
                if (response.isSuccessful()) {
                    userBookingForm = response.body();
                    if (userBookingForm != null) {
                        // Order matters here. handleView writes to views that only addView
                        // assigns.
                        addView();
                        handleView();
                    }
                }
            }
            @Override
            public void onFailure(Call<UserBookingForm> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
                // Network or conversion failures are passed to CheckDeloy on the shared Utils
                // instance.
                Utils.getInstance().CheckDeloy(BookingDetail.this);
            }
        });
    }

    /**
     * Looks up the views, wires the gift row and the close button, and builds the two date
     * formats. The cancel button starts hidden when the stored token is empty. handleView may
     * reveal it again: for statuses 2 and up it does so regardless of the token.
     */
    private void addView() {
        layoutAdditionHours = findViewById(R.id.layoutAdditionHours);
        tvContentHours = findViewById(R.id.tvContentHours);
        LinearLayout layoutGift = findViewById(R.id.layoutGift);
        // The gift row appears only when the description is non-null and non-empty. An image key
        // alone does not show it.
        if(userBookingForm != null && userBookingForm.getGiftDescription() != null && !userBookingForm.getGiftDescription().isEmpty()) {
            layoutGift.setVisibility(View.VISIBLE);
            layoutGift.setOnClickListener(v -> {
                // The lambda reads userBookingForm at click time rather than capturing the values
                // now.
                DialogGift.getInstance().show(this,userBookingForm.getGiftImageKey(),userBookingForm.getGiftDescription());
            });
        } else {
            layoutGift.setVisibility(View.GONE);
        }

        layoutProgress = findViewById(R.id.layoutProgress);

        findViewById(R.id.btnClose).setOnClickListener(v -> {
            onBackPressed();
        });
        // Both patterns come from string resources. Changing date_format_request must keep it
        // matching what the server sends, or the parse in handleView will fail.
        apiFormat = new SimpleDateFormat(getString(R.string.date_format_request), Locale.ENGLISH);
        viewFormat = new SimpleDateFormat(getString(R.string.date_format_view),Locale.ENGLISH);
        tvHotelTitle = findViewById(R.id.tvHotelTitle);
        imgStatus = findViewById(R.id.imgStatus);
        btnCancelBooking = findViewById(R.id.btnCancelBooking);
        if (PreferenceUtils.getToken(this).isEmpty()) {
            btnCancelBooking.setVisibility(View.GONE);
        }
        tvGoto = (TextView) findViewById(R.id.tvGoto);
        tvPromotionCode = (TextView) findViewById(R.id.tvPromotionCode);
        divineVerticalStep1 = (ImageView) findViewById(R.id.divineVerticalStep1);
        imgCircleNotCompleteStep1 = (ImageView) findViewById(R.id.imgCircleNotCompleteStep1);
        tvGotoStore = (TextView) findViewById(R.id.tvGotoStore);
        tvPayooCode = (TextView) findViewById(R.id.tvPayooCode);
        tvDateBefore = (TextView) findViewById(R.id.tvDateBefore);

        tvTotalPayment = (TextView) findViewById(R.id.tvTotalPayment);

        tvBookingId = (TextView) findViewById(R.id.tvBookingId);
        tvHotelTitle = (TextView) findViewById(R.id.tvHotelTitle);
        tvRoomType = (TextView) findViewById(R.id.tvRoomType);
        tvBookingType = (TextView) findViewById(R.id.tvBookingType);
        tvBookingTime = (TextView) findViewById(R.id.tvBookingTime);
        tvFee = (TextView) findViewById(R.id.tvFee);
        tvStampRedeem = (TextView) findViewById(R.id.tvStampRedeem);
        tvPointRedeem = (TextView) findViewById(R.id.tvPointRedeem);
        tvDiscount = (TextView) findViewById(R.id.tvDiscount);
        tvPaidAmount = (TextView) findViewById(R.id.tvPaidAmount);
        tvBookingStatus = (TextView) findViewById(R.id.tvBookingStatus);
        tvCreateTime = (TextView) findViewById(R.id.tvCreateTime);



    }

    /**
     * Fills the views from userBookingForm. It is only called after addView, with a non-null form.
     */
    private void handleView() {

        // Converts the planned check-in date from yyyy-MM-dd to dd/MM/yyyy for the "before" label.
        String bookingDateBefore = AppTimeUtils.changeFormat(userBookingForm.getCheckInDatePlan(),
                "yyyy-MM-dd", "dd/MM/yyyy");

        String bookingTimeBefore;
        // Type 1 uses startTime as given. Type 2 takes the overnight start hour and appends ":00".
        // Every other type uses the check-in hour and appends ":00". For example, type 2 with
        // startOvernight 21 yields "21:00 " followed by the converted date.
        switch (userBookingForm.getType()) {
            case 1 :
                bookingTimeBefore = userBookingForm.getStartTime() + " " + bookingDateBefore;
                break;
            case 2 :
                bookingTimeBefore = userBookingForm.getStartOvernight() + ":00" + " " + bookingDateBefore;
                break;
            default: bookingTimeBefore = userBookingForm.getCheckin() + ":00" + " " + bookingDateBefore;
        }

        tvDateBefore.setText(String.format("%s %s",getString(R.string.before),bookingTimeBefore));

        // The reward dialog appears only when the intent flag was set and a donated coupon exists.
        // The nested check then also requires a positive discount.
        if(isDisplayPopup && userBookingForm != null && userBookingForm.getDonateCoupon() != null) {
            CouponForm couponForm = userBookingForm.getDonateCoupon();
            if(couponForm.getDiscount()> 0) {
                String lbDiscount  ="";
                // A price-type discount is shown as formatted currency plus the currency string. A
                // percent type is shown as the number followed by "%". Any other type leaves the
                // label empty in the message.
                if(couponForm.getDiscountType() == DiscountType.Price.getType()) {
                    lbDiscount = Utils.getInstance().formatCurrency(couponForm.getDiscount())+ " "+getString(R.string.currency);
                } else if(couponForm.getDiscountType() == DiscountType.Percent.getType()) {
                    lbDiscount = couponForm.getDiscount()+"%";
                }

                String msg = getResources().getString(R.string.msg_3_9_reward_after_check_in);
                // The resource text holds the literal tokens couponNumber and couponMoney. These
                // are replaced with the donation count and the discount label.
                msg = msg.replace("couponNumber",String.valueOf(couponForm.getNumOfDonate()));
                msg = msg.replace("couponMoney",lbDiscount);

                // The single OK button has empty callbacks, so the dialog is informational only.
                Dialag.getInstance().show(this, false, false, true, null, msg, getString(R.string.ok), null, null, 1, new CallbackDialag() {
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
        }

        if(userBookingForm != null) {
            if(userBookingForm.getBonusHour()> 0) {
                // The end hour is the value HelperClock.handleLimit gives for the end time, plus
                // twice the bonus hours. For example, if handleLimit returns 20 and bonusHour is
                // 1, endHour is 22, which parseString turns into the label's end.
                int endHour = HelperClock.handleLimit(userBookingForm.getEndTime()) + userBookingForm.getBonusHour() * 2;
                String label = userBookingForm.getStartTime() + "~" + HelperClock.parseString(endHour);
                tvContentHours.setText(  getResources().getString(R.string.txt_6_3_1_free_addition_hour_booking,
                       userBookingForm.getBonusHour(),label));
                layoutAdditionHours.setVisibility(View.VISIBLE);
            } else {
                layoutAdditionHours.setVisibility(View.GONE);
            }
            tvHotelTitle.setText(userBookingForm.getHotelName());
        }
        // The button's meaning depends on status and is decided in cancelBooking when it is
        // clicked, not here.
        btnCancelBooking.setOnClickListener(v -> {

            cancelBooking();
        });

        tvBookingId.setText(String.valueOf(userBookingForm.getBookingNo()));
        tvRoomType.setText(userBookingForm.getRoomTypeName());

        // The chained ternary maps Hourly and Daily, and the next line overrides the result for
        // Overnight. Any unmatched type shows an empty label.
        String bookingType = userBookingForm.getType() == BookingType.Hourly.getValue() ? getString(R.string.hourly) :
                userBookingForm.getType() == BookingType.Daily.getValue() ? getString(R.string.daily) : "";
        bookingType = userBookingForm.getType() == BookingType.Overnight.getValue() ? getString(R.string.over_night) : bookingType;
        tvBookingType.setText(bookingType);

        String bookingDate = "";
        // The dates are parsed with apiFormat and re-rendered with viewFormat. A Daily booking
        // with a non-empty end date gets " ~ " and the end date appended. Any parse failure is
        // reported to Crashlytics and the date text is blanked, so the time row still shows
        // without a date.
        try {
           bookingDate = viewFormat.format(
                   apiFormat.parse(userBookingForm.getCheckInDatePlan()));

           String endDate = "";
           if(userBookingForm.getType() == BookingType.Daily.getValue() && userBookingForm.getEndDate() != null && !userBookingForm.getEndDate().equals("")) {
               endDate = " ~ "+viewFormat.format(apiFormat.parse(userBookingForm.getEndDate()));
           }
           bookingDate = bookingDate + endDate;
        }catch (Exception e){
               Crashlytics.logException(e);
               bookingDate = "";
        }

        // Hourly bookings show "start~end, date". Daily and Overnight show only the date part.
        // Other types leave the view's text unchanged.
        if(userBookingForm.getType() == BookingType.Hourly.getValue()) {
            tvBookingTime.setText(String.format("%s~%s, %s",userBookingForm.getStartTime(),
                    userBookingForm.getEndTime(),bookingDate));
        } else if(userBookingForm.getType() == BookingType.Daily.getValue()) {
            tvBookingTime.setText(bookingDate);
        }else if(userBookingForm.getType() == BookingType.Overnight.getValue()) {
            tvBookingTime.setText(bookingDate);
        }

        tvFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(
                userBookingForm.getTotalAmount()),getString(R.string.currency)));

        // A positive redeemed value is shown with a leading minus. Zero or a negative value is
        // shown as a formatted zero.
        int stampRedeem = userBookingForm.getRedeemValue();
        if(stampRedeem > 0) {
            tvStampRedeem.setText(String.format("-%s %s", Utils.getInstance().formatCurrency(stampRedeem), getString(R.string.currency)));
        } else {
            tvStampRedeem.setText(String.format("%s %s", Utils.getInstance().formatCurrency(0), getString(R.string.currency)));
        }

        // Mileage points follow the same display rule as the redeemed value above.
        int mileagePoint = userBookingForm.getMileagePoint();
        if(mileagePoint > 0) {
            tvPointRedeem.setText(String.format("-%s %s", Utils.getInstance().formatCurrency(mileagePoint), getString(R.string.currency)));
        } else {
            tvPointRedeem.setText(String.format("%s %s", Utils.getInstance().formatCurrency(0), getString(R.string.currency)));
        }

        tvTotalPayment.setText(String.format("%s %s",Utils.getInstance().formatCurrency(
                userBookingForm.getAmountFromUser()),getString(R.string.currency)));


        // The discount is the remainder after subtracting the user's payment, mileage and redeemed
        // value from the total. For example, a total of 500000, an amountFromUser of 350000,
        // mileage of 50000 and a redeem of 0 give 100000, shown as minus the formatted 100000. A
        // zero or negative remainder is shown as 0.
        int discount = userBookingForm.getTotalAmount() - userBookingForm.getAmountFromUser()
                - userBookingForm.getMileagePoint() - userBookingForm.getRedeemValue();

        if(discount <= 0 ) {
            tvDiscount.setText(String.format("%s %s",Utils.getInstance().formatCurrency(0),
                    getString(R.string.currency)));
        } else {
            tvDiscount.setText(String.format("-%s %s",Utils.getInstance().formatCurrency(discount),
                    getString(R.string.currency)));
        }

        tvPaidAmount.setText(String.format("%s %s",Utils.getInstance().formatCurrency(
                userBookingForm.getPrepayAmount()),getString(R.string.currency)));

        // Statuses 0 and 1 share this branch and keep the progress layout visible. The
        // payment-code row, step icon and divider show only when the payment code is non-empty.
        if (userBookingForm.getBookingStatus() == 1
                || userBookingForm.getBookingStatus() == 0) {
            String payooCode = userBookingForm.getPaymentCode();
            if (payooCode != null  && !payooCode.equals("")) {
                tvPayooCode.setVisibility(View.VISIBLE);
                tvGotoStore.setVisibility(View.VISIBLE);
                imgCircleNotCompleteStep1.setVisibility(View.VISIBLE);
                divineVerticalStep1.setVisibility(View.VISIBLE);
                tvPayooCode.setText(payooCode);
            } else {
                divineVerticalStep1.setVisibility(View.GONE);
                tvPayooCode.setVisibility(View.GONE);
                tvGotoStore.setVisibility(View.GONE);
                imgCircleNotCompleteStep1.setVisibility(View.GONE);
            }
            // The step icon and divider turn to the completed look once any prepayment exists.
            if(userBookingForm.getPrepayAmount() >0) {
                imgCircleNotCompleteStep1.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_complete));
                divineVerticalStep1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            } else {
                imgCircleNotCompleteStep1.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_not_complete));
                divineVerticalStep1.setBackgroundColor(getResources().getColor(R.color.divine_vertical_not_complete));
            }

            // The status reads "booked" when something was prepaid, or when nothing was prepaid
            // and there is no payment code. It reads "pending" only when nothing was prepaid and a
            // payment code is present. For example, a prepay of 0 with code "X" gives pending.
            if(userBookingForm.getPrepayAmount() > 0 ||
                    (userBookingForm.getPrepayAmount() <= 0
                            && (payooCode == null || payooCode.isEmpty()))) {
                tvBookingStatus.setText(getString(R.string.txt_6_3_1_booking_status_booked));
            } else {
                tvBookingStatus.setText(getString(R.string.txt_6_3_1_pending));
            }

            // For these statuses the button is shown only when a token is stored. addView already
            // hid it when the token is empty.
            if (! PreferenceUtils.getToken(this).isEmpty()) {
                btnCancelBooking.setVisibility(View.VISIBLE);
            }

            imgStatus.setVisibility(View.GONE);
        } else if (userBookingForm.getBookingStatus() == 2) {
            layoutProgress.setVisibility(View.GONE);
            if(HotelApplication.isEnglish) {
                imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_in_en));
            } else {
                imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_in_vn));
            }
            btnCancelBooking.setVisibility(View.VISIBLE);
            btnCancelBooking.setText(getResources().getText(R.string.txt_6_3_2_report_issues));
            tvBookingStatus.setText(getString(R.string.txt_6_3_1_booking_checked_in));
        }
        else if (userBookingForm.getBookingStatus() == 3) {
            btnCancelBooking.setVisibility(View.VISIBLE);
            btnCancelBooking.setText(getResources().getText(R.string.txt_6_3_2_report_issues));
            layoutProgress.setVisibility(View.GONE);
            if(HotelApplication.isEnglish) {
                imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_en));
            } else {
                imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_vn));
            }
            tvBookingStatus.setText(getString(R.string.txt_6_3_1_booking_status_cancel));
        } else {//NowShow
            layoutProgress.setVisibility(View.GONE);
            btnCancelBooking.setVisibility(View.VISIBLE);
            btnCancelBooking.setText(getResources().getText(R.string.txt_6_3_2_report_issues));
            if(HotelApplication.isEnglish) {
                imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_show_en));
            } else {
                imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_show_vn));
            }
            tvBookingStatus.setText(getString(R.string.txt_6_3_1_booking_now_show));
        }

        // Converts the creation time from yyyy-MM-dd HH:mm to HH:mm dd/MM/yyyy and prefixes it
        // with the "at" string.
        tvCreateTime.setText(String.format("%s %s",getString(R.string.at),
                AppTimeUtils.changeFormat(userBookingForm.getCreateTime(),
                "yyyy-MM-dd HH:mm", "HH:mm dd/MM/yyyy")));

        // promotion code
        String checkInCode = userBookingForm.getCheckinCode();
        // When a check-in code exists, the guide shows step 3 and reveals the code. Otherwise it
        // shows step 4 and hides the code view.
        if (checkInCode != null && !checkInCode.equals("")) {
            tvGoto.setText(R.string.txt_6_3_1_guide_step_3);
            tvPromotionCode.setVisibility(View.VISIBLE);
            tvPromotionCode.setText(checkInCode);
        } else {
            tvGoto.setText(R.string.txt_6_3_1_guide_step_4);
            tvPromotionCode.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the question screen with the booking number under the extra key "TITLE_QA". It does
     * this only when a token is stored; otherwise the click does nothing.
     */
    private void gotoWriteAQuestion(){
        if (!PreferenceUtils.getToken(this).isEmpty()) {
            Intent intent = new Intent(this, QuestionActivity.class);
            intent.putExtra("TITLE_QA", userBookingForm.getBookingNo());
            startActivity(intent);
        }
    }

    /**
     * Asks for confirmation. Only the yes button (button1) sends the cancel request, keyed by the
     * booking's serial. The no button and the third callback are empty.
     */
    private void showDialogCancel() {
        Dialag.getInstance().show(this, false, true, false, null, getString(R.string.msg_cancel_booking), getString(R.string.yes), getString(R.string.no), null, 2, new CallbackDialag() {
            @Override
            public void button1() {
                DialogLoadingProgress.getInstance().show(BookingDetail.this);
                CancelBookingDto cancelBookingDto = new CancelBookingDto();
                cancelBookingDto.setUserBookingSn(userBookingForm.getSn());
                HotelApplication.serviceApi.cancelReservation(cancelBookingDto,
                        PreferenceUtils.getToken(BookingDetail.this), HotelApplication.DEVICE_ID)
                        .enqueue(new Callback<RestResult>() {
                            @Override
                            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                                DialogLoadingProgress.getInstance().hide();
                                // The body is read before the success check. Retrofit gives a null
                                // body for non-2xx responses, so those end here silently.
                                RestResult restResult = response.body();
                                if (response.isSuccessful() && restResult != null) {
                                    // A result of 1 counts as a successful cancel. The screen is
                                    // updated in place without refetching, and the analytics event
                                    // is sent only when the build flag isRelease is set.
                                    if (restResult.getResult() == 1) {
                                        if(HotelApplication.isRelease) {
                                            CustomEvent loginEvent = new CustomEvent("Cancel booking successfully");
                                            Answers.getInstance().logCustom(loginEvent);
                                        }
                                        // Hiding the button prevents a second cancel request for
                                        // the same booking from this screen.
                                        btnCancelBooking.setVisibility(View.GONE);
                                        tvBookingStatus.setText(getString(R.string.txt_6_3_1_booking_status_cancel));
                                        imgStatus.setVisibility(View.VISIBLE);
                                        if(HotelApplication.isEnglish) {
                                            imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_en));
                                        } else {
                                            imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_vn));
                                        }
                                        tvBookingStatus.setText(getString(R.string.txt_6_3_1_booking_status_cancel));
                                    } else {
                                        // Any other result shows the server's message in a
                                        // one-button dialog whose callbacks do nothing.
                                        if (response.body() != null) {
                                            Dialag.getInstance().show(BookingDetail.this, false, false, true, null,
                                                    response.body().getMessage(), getString(R.string.ok), null, null,
                                                    1, new CallbackDialag() {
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
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<RestResult> call, Throwable t) {
                                // Transport failures only close the loading dialog. The booking
                                // view is left unchanged and no error is shown.
                                DialogLoadingProgress.getInstance().hide();
                            }
                        });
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
     * Statuses 2, 3 and 4 lead to the question screen. Every other value opens the cancel
     * confirmation.
     */
    private void cancelBooking(){
        if(userBookingForm.getBookingStatus() == 2 ||
                userBookingForm.getBookingStatus() == 3 ||
                userBookingForm.getBookingStatus() == 4){
            gotoWriteAQuestion();
        }else{
            showDialogCancel();
        }
    }
}
