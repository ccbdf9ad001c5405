/*
 * Shows the confirmation screen for a booking that will be paid at a store. onCreate reads the
 * billing code, payment expiry and booking serial from the launching intent's extras, reformats
 * the expiry, fills the text views, and shows a four-column grid of merchant logos. The serial
 * stored there is used later by the booking detail button, which fetches the booking through the
 * API, opens the detail screen and finishes this one. Analytics events fire only when extras were
 * present and the app is a release build.
 */
package com.selvatix.hotel.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.AdapterIconPayoo;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.api.controllerApi.ResultApi;
import com.selvatix.hotel.db.search.Rating.RatingDao;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.tracker.AppTracker;
import com.selvatix.hotel.tracker.FirebaseTool;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.ArrayList;
import java.util.List;

public class PayAtStoreActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Amount, room name and hotel serial come from the extras, and default to 0 or an empty string
     * when those keys are missing.
     */
    private int total;
    private String nameRoom;
    private int hotelSn;

    @Override
    public void setScreenName() {

        screenName = "SPaymentPayooAtStore";

    }

    /**
     * Filled from USER_BOOKING_SN. It stays 0 when the activity starts without extras, and that
     * value is what gotoReservationDetailActivity sends to the API.
     */
    private long _userBookingSn = 0;

    private String billingCode;
    private String paymentExpireDate;

    /**
     * The incoming expiry string is parsed with formatStart and shown with formatEnd. A value laid
     * out as year-month-day hours:minutes becomes hours:minutes day-month-year.
     */
    private final String formatStart = "yyyy-MM-dd HH:mm";
    private final String formatEnd = "HH:mm dd-MM-yyyy";

    private ImageView btnClose;
    private RecyclerView rcvlogoPayoo;
    /**
     * Read from TYPE, with 0 as the default.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pay_at_store);

        // setStatusBarColor exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }

        // Every field keeps its initial value when the intent carries no extras.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            billingCode = bundle.getString("BILLING_CODE");
            paymentExpireDate = bundle.getString("PAYMENT_EXPIREDATE");

            // The expiry is converted once here, so from this line on paymentExpireDate holds the
            // display form.
            paymentExpireDate = Utils.getInstance().convertPaymentExpireDate(paymentExpireDate, formatStart, formatEnd);
            _userBookingSn = bundle.getLong("USER_BOOKING_SN");
            type = bundle.getInt("TYPE", 0);
            total = bundle.getInt("total", 0);
            nameRoom = bundle.getString("NAME_ROOM", "");
            hotelSn = bundle.getInt("HOTEL_SN", 0);
        }

        rcvlogoPayoo = findViewById(R.id.rcvlogoPayoo);

        initRcv();

        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        TextView btnBookingDetail = findViewById(R.id.btnBookingDetail);
        btnBookingDetail.setOnClickListener(this);

        TextView tvBillingCodeDescription = findViewById(R.id.tvBillingCodeDescription);
        TextView tvBillingCode = findViewById(R.id.tvBillingCode);
        TextView tvPaymentExpireDate = findViewById(R.id.tvPaymentExpireDate);

        TextView tvNearPayment = findViewById(R.id.tvNearPayment);

        // LinkMovementMethod makes any links in this text respond to taps.
        tvNearPayment.setMovementMethod(LinkMovementMethod.getInstance());

        tvBillingCode.setText(billingCode);

        // Both strings are formatted resources, and the expiry and the billing code fill their
        // placeholders.
        String paymentExpireCode = getString(R.string.txt_payoo_expired_time_code, String.valueOf(paymentExpireDate));

        String detailContent = getString(R.string.txt_payoo_store_step_1_content, String.valueOf(billingCode));

        tvPaymentExpireDate.setText(paymentExpireCode);
        tvBillingCodeDescription.setText(detailContent);

        RatingDao.getInstance(this).saveRating();
        // A debug build, or a launch without extras, logs none of these four events.
        if(null != bundle && HotelApplication.isRelease) {
            FirebaseTool.getInstance().setEventAnalytic(this, "Make_a_reservation_successfully");
            Answers.getInstance().logCustom(new CustomEvent("Make a reservation successfully"));
            AppTracker.getInstance().setFlow(this, "_SBookHotelDetail");
            AdjustTracker.getInstance().trackEvent("SBookHotelDetail");
        }

    }

    @Override
    public void onClick(View view) {
        // Only the close and booking detail buttons register this listener, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btnClose:
                onBackPressed();
                break;
            case R.id.btnBookingDetail:
                gotoReservationDetailActivity();
                break;
        }

    }

    private void gotoReservationDetailActivity(){
        // The loading dialog is shown before the request and hidden first thing in the callback.
        DialogLoadingProgress.getInstance().show(this);
        ControllerApi.getmInstance().findUserBookingDetail(this, _userBookingSn, true, new ResultApi() {
            @Override
            public void resultApi(Object object) {
                DialogLoadingProgress.getInstance().hide();
                // The result is cast to UserBookingForm and passed whole to BookingDetail, along
                // with the serial and the reward check-in flag set to true.
                UserBookingForm content = (UserBookingForm) object;

                Intent intent = new Intent(PayAtStoreActivity.this, BookingDetail.class);
                intent.putExtra("userBookingSn", _userBookingSn);
                intent.putExtra("UserBookingForm", content);
                intent.putExtra(BookingDetail.FLAG_SHOW_REWARD_CHECKIN, true);
                startActivity(intent);
                // finish removes this screen, so going back from the detail screen does not return
                // here. overridePendingTransition is called after it to apply the slide-in
                // animation.
                finish();
                overridePendingTransition(R.anim.right_to_left, R.anim.stable);
            }
        });


    }

    private void initRcv(){
        // A vertical grid with four columns and no reversed layout. Nested scrolling is turned off
        // so the grid does not scroll on its own.
        rcvlogoPayoo.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rcvlogoPayoo.setHasFixedSize(true);
        rcvlogoPayoo.setNestedScrollingEnabled(false);
        AdapterIconPayoo adapterIconPayoo = new AdapterIconPayoo(this, initLogoPayoo());
        rcvlogoPayoo.setAdapter(adapterIconPayoo);
    }

    /**
     * Lists the eight logo image addresses in display order. With four columns they fill exactly
     * two rows.
     */
    private List<String> initLogoPayoo(){
        List<String> names = new ArrayList<>();
        names.add("https://payoo.vn/v2/img/merchants/bsmart.jpg");
        names.add("https://payoo.vn/v2/img/merchants/circlek.jpg");
        names.add("https://payoo.vn/v2/img/merchants/ministop.jpg");
        names.add("https://payoo.vn/v2/img/merchants/cocomart.jpg");
        names.add("https://payoo.vn/v2/img/merchants/familymart.jpg");
        names.add("https://payoo.vn/v2/img/merchants/mediamart.jpg");
        names.add("https://payoo.vn/v2/img/merchants/ecomart.jpg");
        names.add("https://payoo.vn/v2/img/merchants/citimart.jpg");

        return names;
    }
}
