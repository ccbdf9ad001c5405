package com.selvatix.hotel.activity;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.BillingInfomation.BillingInformationActivity;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.CouponReservationAdapter;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.BookingType;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.widgets.calendar.CalendarFromTo;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import java.net.InetAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {
    private Bundle bundle;
    private RelativeLayout btnNotRedeem;
    private RelativeLayout btnRedeem;
    private String couponForPayment;
    private CouponIssuedForm couponIssued;
    private CouponReservationAdapter couponReservationAdapter;
    private int endOvernight;
    private SimpleDateFormat formatOutput;
    private HotelDetailForm hotelDetailForm;
    private ImageView imgTabPoint;
    private ImageView imgTabPromotion;
    private ImageView imgTabStamp;
    private String jsonCouponIssued;
    private LinearLayout layoutPoint;
    private LinearLayout layoutStamp;
    private BookingMode bookingMode = BookingMode.HOURLY;
    private int myPoint = 0;
    private SimpleDateFormat displayFormat = null;
    private SimpleDateFormat requestFormat = null;
    private TextView tvPointLabel;
    private TextView tvPromotionLabel;
    private TextView tvStampLabel;
    private RecyclerView rcvCoupon;
    private int startOverNight;
    private int totalPromotion;
    private boolean usePromotion;
    private boolean usePoint;
    private boolean useStamp;
    private RoomTypeForm roomTypeForm;
    private UserBookingDto userBookingDto;
    private UserStampForm userStampForm;
    private Button tvHourly;
    private Button tvOvernight;
    private Button tvDaily;
    private TextView tvTimeStart;
    private TextView tvEndTime;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private PReservationHotel pReservationHotel = new PReservationHotel(this);
    private TextView tvNoStamp;
    private TextView tvStatusBookNow;

    public interface CallbackStamp {
        void callbackStamp(UserStampForm userStamp);
    }

    private void gotoBillingInfo() {
        // Hotel check-in and overnight hours go into the bundle only when both forms are loaded.
        // The booking date is passed as the shown text. bundle is written without a null check, so
        // it must already exist.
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

    private void gotoPayAtHotel() {
        Intent intent = new Intent(this, BillingInformationActivity.class);
        // This writes into the shared bundle, so the flag remains there for any later intent built
        // from it.
        bundle.putBoolean("PAY_AT_HOTEL", true);
        intent.putExtra("InformationBilling", bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    private boolean checkRoomTypeFlashSale() {
        // roomTypeForm is filled on demand before the flash-sale flag is read.
        if (roomTypeForm == null) {
            initRoomForm();
        }
        return roomTypeForm.isFlashSale();
    }

    /**
     * Returns null after a toast when a shown date fails to parse, so callers must check for null.
     * Each call replaces the userBookingDto field and resets couponForPayment and
     * jsonCouponIssued. A missing room type is sent as sn 0.
     */
    private UserBookingDto getUserBookingDto() {
        userBookingDto = new UserBookingDto();
        if (roomTypeForm != null) {
            userBookingDto.setRoomTypeSn(roomTypeForm.getSn());
        } else {
            userBookingDto.setRoomTypeSn(0);
        }
        // displayFormat and requestFormat start as null, so they must be set before this runs.
        // Hourly bookings use the start date as the end date.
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
            userBookingDto.setType(BookingType.Hourly.getType());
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
            userBookingDto.setType(BookingType.Daily.getType());
        } else if (bookingMode == BookingMode.OVERNIGHT) {
            Date date;
            try {
                if (HotelApplication.serverTimeForm != null) {
                    // An overnight booking with the same start and end date is treated as the
                    // night that began yesterday. The server date is used when known, otherwise
                    // the device clock.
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
                // Overnight sends one date as both check-in plan and end date.
                userBookingDto.setGetCheckInDatePlan(requestFormat.format(date));
                userBookingDto.setEndDate(requestFormat.format(date));
            } catch (ParseException e) {
                Crashlytics.logException(e);
                Toast.makeText(this, "Vui lòng kiểm tra lại ngày bắt đầu và kết thúc", Toast.LENGTH_LONG).show();
                return null;
            }
            userBookingDto.setType(BookingType.Overnight.getType());
        }
        // Coupon errors are only logged, so the booking is still returned without coupon details.
        // A coupon with no use condition clears the payment restriction and JSON to empty strings.
        try {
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
        // With useStamp set but no userStampForm, the redeem value is left as the new DTO holds
        // it.
        if (useStamp) {

            if (userStampForm != null) {
                userBookingDto.setRedeemValue(userStampForm.getRedeemValue());

            }

        } else {
            userBookingDto.setRedeemValue(0);
        }
        // The whole myPoint balance is sent when points are used.
        if (usePoint) {
            userBookingDto.setMileagePoint(myPoint);
        } else {
            userBookingDto.setMileagePoint(0);
        }
        return userBookingDto;
    }

    private boolean checkOvernightHourly(int hour) {
        // When the overnight window wraps past midnight (start > end, e.g. 22 to 6), hours 22 to
        // 23 and 0 to 5 are refused, and hour 6 is allowed. When start < end, both ends are
        // refused, e.g. 1 to 5 refuses 1 through 5. Equal bounds refuse no hour.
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

    private void chooseLabelPoint() {
        imgTabPoint.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        layoutStamp.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);
        rcvCoupon.setVisibility(View.GONE);
        layoutPoint.setVisibility(View.VISIBLE);
    }

    private void notApplyStamp() {
        // The flag is cleared before the recalculation below reads it. The final else covers
        // DAILY.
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
     * Stamps and promotions are exclusive. Choosing a stamp drops any coupon, zeroes
     * totalPromotion and clears the adapter selection (-1). useStamp is set before the price is
     * recalculated, so the calculators see the new state.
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

    private void VisibleStamp(boolean visible) {
        // Only hiding also hides the no-stamp text. Showing leaves it as it was.
        if (visible) {
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            layoutStamp.setVisibility(View.VISIBLE);
        } else {
            imgTabStamp.setBackgroundColor(getResources().getColor(R.color.tabDefault));
            layoutStamp.setVisibility(View.GONE);
            tvNoStamp.setVisibility(View.GONE);
        }
    }

    private void visiblePromotion() {
        rcvCoupon.setVisibility(View.GONE);
        imgTabPromotion.setBackgroundColor(getResources().getColor(R.color.tabDefault));
        layoutStamp.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);
    }

    private void findUserStampDetail(final CallbackStamp callbackStamp) {
        // The stamp tab is hidden until the stamp details return. hotelDetailForm must be loaded,
        // since its sn is read without a check.
        VisibleStamp(false);
        Map<String, Object> params = new HashMap<>();
        params.put("hotelSn", hotelDetailForm.getSn());
        params.put("withStampList", false);
        pReservationHotel.findUserStampFormDetail(this, callbackStamp, params);
    }

    private void handleLoginManual() {
        // The login result comes back through onActivityResult under this request code.
        startActivityForResult(new Intent(ReservationHotelActivity.this, LoginActivity.class), 1108);
        overridePendingTransition(R.anim.stable, R.anim.left_to_right);
    }

    private void showCalendarDaily(boolean allowRange) {
        CalendarFromTo.getInstance()
                .show(this, tvStartDate.getText()
                        .toString(), tvEndDate.getText()
                        .toString(), allowRange, this);
    }

    private void showCalendarOverNight() {
        com.selvatix.hotel.widgets.calendar.Calendar.getInstance()
                .show(this, hotelDetailForm.getEndOvernight(), hotelDetailForm.getStartOvernight(), tvStartDate.getText()
                        .toString(), this);
    }

    private void handleDaily() {
        bookingMode = BookingMode.DAILY;
        // Modes whose origin price is 0 are dimmed to half alpha but stay clickable. roomTypeForm
        // must be set before this runs.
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
        getCouponPromotion(callbackPromotion);
        // A locked room shifts the daily range one day later: tomorrow to the day after, instead
        // of today to tomorrow. The server date is preferred over the device clock.
        if (HotelApplication.serverTimeForm != null) {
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
        // A daily booking shows the hotel's check-in and checkout hours at minute 0.
        tvEndTime.setText(AppTimeUtils.appendTime(hotelDetailForm.getCheckout(), 0));
        tvTimeStart.setText(AppTimeUtils.appendTime(hotelDetailForm.getCheckin(), 0));
        // An empty token means logged out, so all label backgrounds are removed and every tab is
        // drawn in the default colour.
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
}
