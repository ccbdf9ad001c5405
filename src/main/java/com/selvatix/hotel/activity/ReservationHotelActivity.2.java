package com.selvatix.hotel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.CouponReservationAdapter;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.clock.HelperClock;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.BookingType;
import com.selvatix.hotel.enums.CouponStatus;
import com.selvatix.hotel.model.request.BookingInstantForm;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {
    private int endOvernight;
    private int startOverNight;
    private ImageView imgHotel, imgRoom, imgTabStamp, imgTabPoint, imgTabPromotion ;
    private TextView tvHotelName, tvTimeStart,tvValueRedeem,tvNoPromotion,tvNoStamp,tvPromotionLabel,tvStampLabel,tvPointLabel,tvNotPoint;
    private Button btnRoomName;
    private Button tvHourly, tvDaily;
    private LinearLayout btnGift, btnAdditionHour, layoutPoint,layoutStamp;
    private PReservationHotel pReservationHotel = new PReservationHotel(this);
    private CouponReservationAdapter couponReservationAdapter;
    private List<CouponIssuedForm> couponIssuedForms;
    private RecyclerView rcvCoupon;
    private int couponIssuedFormSn;
    private CouponIssuedForm couponIssued;
    private BookingMode bookingMode = BookingMode.HOURLY;
    private int minPrice;
    private HotelDetailForm hotelDetailForm;
    private int roomtypeIndex;
    private RoomTypeForm roomTypeForm;
    private int pointValue = 0;
    private int totalHour;
    private int roomTypeSn = -1;
    private TextView tvStartDate, tvEndTime, tvFlashSale;
    LinearLayout clockEnd;
    // total fee after direct discount, 0 until calculated
    private int totalAfterDirectDiscount;

    /**
     * Receives the coupon to apply straight away once the usable coupon list for the current
     * booking has been loaded.
     */
    public interface CallbackPromotion {
        void getPromotionApplyNow(CouponIssuedForm couponIssuedForm);
    }


    /**
     * Fetches usable coupons for a given amount. Unlike the overload below, it keeps the current
     * coupon list and shows the loading dialog.
     */
    private void getCouponPromotion(final CallbackPromotion callbackPromotion, int amount) {

        btnGift.setVisibility(View.GONE);
        btnAdditionHour.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);

        layoutPoint.setVisibility(View.GONE);

        layoutStamp.setVisibility(View.GONE);
        // Points are released before the login check, so a logged-out user also loses a selected
        // point redemption.
        unUsePoint();
        // With no token the point and stamp panels stay hidden and no request is sent.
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
        // Only hourly bookings send start and end times. Overnight and daily send just the date
        // and type.
        if (bookingMode == BookingMode.HOURLY) {
            typeBooking = BookingType.Hourly.getType();
            dateStr = tvStartDate.getText().toString();
            bookingTimeStr = tvTimeStart.getText().toString();
            endTime = tvEndTime.getText().toString();

        } else if (bookingMode == BookingMode.OVERNIGHT) {
            typeBooking = BookingType.Overnight.getType();
            dateStr = tvStartDate.getText().toString();
        } else if (bookingMode == BookingMode.DAILY) {
            typeBooking = BookingType.Daily.getType();
            dateStr = tvStartDate.getText().toString();
        }
        map.put("type", typeBooking);
        String date = Utils.getInstance().formatDate(this,dateStr);
        // The date is sent only when formatDate returns a value. Otherwise the request has no stay
        // date.
        if (date!=null){
            map.put("stayAtHotelDate", date);
        }
        if (bookingTimeStr != null) {

            int bookingHours = HelperClock.handleLimit(bookingTimeStr);

            // An hour count above 47 is shifted back by 47 before sending. For example, 50 is sent
            // as parseString(3).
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
        if (roomTypeForm!=null){
            map.put("roomTypeSn",roomTypeForm.getSn());
        }

        DialogLoadingProgress.getInstance().show(this);
        pReservationHotel.findLimitCouponListCanUsed(this, map,amount, callbackPromotion);
    }

    /**
     * Same request as the amount overload, but it empties the current coupon list first and does
     * not show the loading dialog.
     */
    private void getCouponPromotion(final CallbackPromotion callbackPromotion) {
        btnGift.setVisibility(View.GONE);
        btnAdditionHour.setVisibility(View.GONE);
        tvNoStamp.setVisibility(View.GONE);

        layoutPoint.setVisibility(View.GONE);

        layoutStamp.setVisibility(View.GONE);
        unUsePoint();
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
            typeBooking = BookingType.Hourly.getType();
            dateStr = tvStartDate.getText().toString();
            bookingTimeStr = tvTimeStart.getText().toString();
            endTime = tvEndTime.getText().toString();


        } else if (bookingMode == BookingMode.OVERNIGHT) {
            typeBooking = BookingType.Overnight.getType();
            dateStr = tvStartDate.getText().toString();
        } else if (bookingMode == BookingMode.DAILY) {
            typeBooking = BookingType.Daily.getType();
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
        pReservationHotel.findLimitCouponListCanUsed(this, map,callbackPromotion);


    }

    /**
     * Returns 0 while the total is unknown and starts an asynchronous calculation. The callback
     * stores the result, pushes it to the adapter and re-runs auto-apply. If the calculated total
     * is 0, the field stays 0, so every later call calculates again.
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
     * Picks the coupon to apply automatically, or returns null when the list is absent or any step
     * throws.
     */
    private CouponIssuedForm getCouponPromotionAutoApply() {
        CouponIssuedForm couponIssued;
        try {


            if (couponIssuedForms == null) {
                return null;
            }
            couponIssued = null;
            // A couponIssuedFormSn of -1 means no coupon was preselected.
            if (couponIssuedFormSn != -1) {
                for (int i = 0, size = couponIssuedForms.size(); i < size; i++) {
                    CouponIssuedForm couponIssuedForm = couponIssuedForms.get(i);
                    if (couponIssuedForm.getUsed() == CouponStatus.Valid.ordinal()) {
                        if (couponIssuedForm.getSn() == couponIssuedFormSn) {

                            // The preselected coupon is moved to position 0 so it is shown and
                            // selected first.
                            Collections.swap(couponIssuedForms, 0, i);
                            couponReservationAdapter.setTotalFee(checkTotal());
                            couponReservationAdapter.changePotitionSelected(0);

                            couponIssued = couponIssuedForm;
                        }
                    }

                }
                // Every valid coupon is selected in turn. The one returned is therefore the last
                // valid coupon in the list.
                for (int i = 0, size = couponIssuedForms.size(); i < size; i++) {
                    CouponIssuedForm couponIssuedForm = couponIssuedForms.get(i);
                    if (couponIssuedForm.getUsed() == CouponStatus.Valid.ordinal()) {

                        if (totalHour >= roomTypeForm.getMinProHour() && bookingMode == BookingMode.HOURLY) {
                            // Without an adapter, valid coupons are skipped and nothing is
                            // selected.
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
            return null;
        }
        // hourly bookings shorter than the room's minimum promotion hours get no coupon
        if (totalHour < roomTypeForm.getMinProHour() && bookingMode == BookingMode.HOURLY) {
            return null;
        }

        return couponIssued;

    }





    /**
     * promotionSn is put into the request as returned, even when it is null.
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
     * Nothing is shown until hotel details have arrived.
     */
    private void handleView() {
        if (hotelDetailForm == null) {
            return;
        }
        tvValueRedeem.setText(getString(R.string.txt_f119_ban_su_dung, Utils.getInstance().formatCurrency(pointValue)));
        startOverNight = hotelDetailForm.getStartOvernight();
        endOvernight = hotelDetailForm.getEndOvernight();
        String urlImage;
        // With no image key an empty URL is passed to Glide.
        if (hotelDetailForm.getImageKey() == null)
            urlImage = "";
        else
            urlImage = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + hotelDetailForm.getImageKey();

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_big)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide's into() must run on the main thread.
        runOnUiThread(() ->
                Glide.with(ReservationHotelActivity.this)
                        .load(urlImage)
                        .apply(options)
                        .into(imgHotel));
        tvHotelName.setText(hotelDetailForm.getName());

        // A preselected room type serial is resolved to its index in the hotel's list. If it does
        // not match, the previous roomtypeIndex is kept.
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
                // An index past the end of the list falls back to an empty RoomTypeForm rather
                // than throwing.
                if (roomtypeIndex < hotelDetailForm.getRoomTypeList().size())
                    roomTypeForm = hotelDetailForm.getRoomTypeList().get(roomtypeIndex);
                else roomTypeForm = new RoomTypeForm();
            }
        } else {
            // An existing room type is re-fetched from the new list by serial, so it reflects the
            // latest details.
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

        // setUpRoomInstant requests server time, so the booking mode is decided asynchronously
        // after this method returns.
        initRcvRoom();
        setUpRoomInstant();
        findOverNightHour();
        initApiSetting();
    }

    private void initApiSetting() {
        // minPrice keeps its previous value when no API settings are loaded.
        if (HotelApplication.apiSettingForm != null) {
            minPrice = HotelApplication.apiSettingForm.getMinMoney();
        }
    }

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
     * Applies a stamp and switches the UI to the stamp tab, hiding the point panel and coupon
     * list.
     */
    private void applyStampAutomatic(){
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
        visiblePromotion();
        VisibleStamp(true);
        tvNoPromotion.setVisibility(View.GONE);
        tvFlashSale.setVisibility(View.GONE);


    }
    private void handleTypeBooking() {

        if (roomTypeForm == null)
            return;

        initApiSetting();
        findOverNightHour();
        // The server-time reply arrives in getBookingTypeByServerTime, which sets the booking
        // mode.
        pReservationHotel.findServerTime(this, 1);

    }

    /**
     * Flash sale forces overnight handling and locks the hourly, daily and end-time controls,
     * dimming them to half opacity.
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
     * Re-enables the controls locked by handleFlashSale. The coupon list visibility is left
     * unchanged.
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


    @Override
    public void getBookingTypeByServerTime(ServerTimeForm object) {
        // The server time is cached application-wide before use.
        HotelApplication.serverTimeForm = object;
        String serverTime = object.getTime();
        // An empty server time falls back to the device clock in "HH:mm".
        if (serverTime.isEmpty())
            serverTime = new SimpleDateFormat("HH:mm").format(new Date());

        String[] arrTime = AppTimeUtils.parseTimeToArray(serverTime);
        int currentHour =0;
        // If the time does not split into two parts, currentHour stays 0. Zero falls in the
        // early-morning window below whenever the overnight end hour is at least 2.
        if (arrTime.length ==2){
            currentHour = Integer.parseInt((arrTime[0]));

        }
        // From the overnight start hour until midnight, overnight is preferred, then daily, then
        // hourly, depending on which origin prices are positive.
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
                initRoomForm();
                setUpRoomInstant();
            }
        }
        // Early-morning window, from hour 0 up to two hours before the overnight end. For example,
        // an end of 12 covers hours 0 to 10.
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
        // When a room type exists, a positive first-hours price makes the mode hourly. Otherwise
        // it is overnight if the overnight price is positive, else daily.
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
            // Without a room type, a room form is initialised and hourly mode is assumed.
            initRoomForm();
            setUpRoomInstant();
            bookingMode =BookingMode.HOURLY;
        }
        resetBookingInfo();
    }
}
