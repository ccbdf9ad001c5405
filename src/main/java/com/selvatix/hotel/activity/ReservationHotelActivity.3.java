package com.selvatix.hotel.activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.dialog.DialogOvernight;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.ReservationSetting;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Booking screen for one hotel room. It picks hourly, overnight or daily mode, handles
 * early-morning overnight bookings and applies user points to the price.
 */
public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener,
        CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {

    private HotelDetailForm hotelDetailForm;
    private RoomTypeForm roomTypeForm;
    private TextView tvValueRedeem,
            tvHotelName,
            tvContentGift,
            tvPointLabel,
            tvPromotionLabel,
            tvStampLabel;
    private Button tvHourly,
            tvOvernight,
            tvDaily;
    private TextView tvTimeStart, tvEndTime;
    private Button btnBookNow, btnRoomName;
    private TextView tvValueStamp, tvApplyStamp, tvNoStamp, tvStartDate, tvEndDate, titleRedeem, tvNotRedeem;
    private TextView tvUsePoint, tvUnUsePoint, tvNotPoint, tvSignup, tvPointOfUser, tvPointTrans;
    /**
     * minNumOfPoint stays 0 until reservation settings arrive, which keeps point use unavailable.
     */
    private int minNumOfPoint = 0, myPoint = 0, pointValue = 0, startOverNight,
            endOvernight;
    private TextView tvPointToRedeemMin, tvFlashSale, tvNoPromotion, tvNotPointTo;
    private boolean usePoint;
    private RelativeLayout btnUnUsePoint, btnUsePoint, btnNotPoint;
    private TextView tvContentHours;
    /**
     * Hourly until a booking type is chosen from the room's prices.
     */
    private BookingMode bookingMode = BookingMode.HOURLY;

    @Override
    public void getBookingTypeByLocalTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String dateStr = sdf.format(new Date());
        String[] timeArray = AppTimeUtils.parseTimeToArray(dateStr);
        int hour = 0;
        // A time that does not split into two parts leaves hour at 0, which falls into the
        // early-morning window.
        if (timeArray.length == 2) {
            hour = Integer.parseInt(timeArray[0]);
        }

        // Evening window, from the hotel's overnight start up to midnight. Within it an overnight
        // price wins, then a daily price, else hourly.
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


        // Early-morning window, from midnight up to two hours before the overnight end. Example:
        // endOvernight 12 accepts hours 0 to 10.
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

        // This block runs whenever a room type is present, after the two window checks, so its
        // choice is the mode resetBookingInfo sees. Preference order is hourly, then overnight,
        // then daily.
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
            // With no room type loaded the room list is set up again and the mode defaults to
            // hourly.
            initRoomForm();
            setUpRoomInstant();
            bookingMode = BookingMode.HOURLY;
        }
        resetBookingInfo();
    }

    @Override
    public void gotoBookOverNight(final ServerTimeForm serverTimeForm) {
        // The server time is stored globally before use. Empty server date or time falls back to
        // the device clock.
        HotelApplication.serverTimeForm = serverTimeForm;
        String time = serverTimeForm.getTime();
        String date = serverTimeForm.getDate();
        if (date.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date());
        }
        if (time.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            time = sdf.format(new Date());
        }
        String[] timeArray = AppTimeUtils.parseTimeToArray(time);
        int hour = 0, minute = 0;
        // If the time does not split into two parts, hour and minute stay 0, which counts as
        // before 06:00.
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
            // Zero-pads single-digit hours: 9 becomes "09:00", 12 stays "12:00".
            if (endTime < 10) {
                endtimeStr = "0" + endTime + ":00";
            } else {
                endtimeStr = endTime + ":00";
            }
            final String endtimeStrFinal = endtimeStr;

            String timeMessage = hotelDetailForm.getStartOvernight() + ":00" + " " + AppTimeUtils.dateShowUser(date);
            String endtime = endtimeStr + " " + AppTimeUtils.getTomorrowDay(new SimpleDateFormat("dd/MM/yyyy"));
            String desc = getResources().getString(R.string.txt_time_today_overnight_time_dialog_overnight_booking, timeMessage, endtime);
            // Copies are needed because time and date may be reassigned above, so they are not
            // effectively final and the anonymous listener cannot capture them directly.
            final String finalTime = time, finalDate = date;
            DialogOvernight.getInstance().show(ReservationHotelActivity.this,
                    time + " " + AppTimeUtils.dateShowUser(date),
                    endtimeStr + " " + AppTimeUtils.dateShowUser(date),
                    desc, new DialogOvernight.DialogOvernightListener() {
                        // Keeps the current time as the start and ends at the overnight end hour,
                        // with start and end on the same date.
                        @Override
                        public void agree() {
                            tvTimeStart.setText(finalTime);
                            tvEndTime.setText(endtimeStrFinal);

                            tvStartDate.setText(AppTimeUtils.dateShowUser(finalDate));
                            tvEndDate.setText(AppTimeUtils.dateShowUser(finalDate));
                            // The reservation is posted only when the coupon check passes;
                            // otherwise the dialog choice just updates the shown times.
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


    @Override
    public boolean checkRightNow(int hour) {
        // True only inside the early-morning window (hour 0 to endOvernight - 2) and only when the
        // room has an overnight price. A null room type gives false.
        if ((hotelDetailForm.getEndOvernight() - 2 >= hour && hour >= 0)
                && (roomTypeForm != null && roomTypeForm.getOvernightOrigin() > 0)) {
            return true;
        }
        return false;
    }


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

    private void findOverNightHour() {
        ControllerApi.getmInstance().findReservationSetting(ReservationHotelActivity.this, hotelDetailForm.getSn(), object -> {
            if (object != null) {
                ReservationSetting reservationSetting = (ReservationSetting) object;
                startOverNight = reservationSetting.getStartOvernight();
                endOvernight = reservationSetting.getEndOvernight();
                minNumOfPoint = reservationSetting.getMinNumOfPoint();
                tvPointToRedeemMin.setText(getResources().getString(R.string.txt_3_9_point_minimum_use,
                        Utils.getInstance().formatCurrency(minNumOfPoint)));
                // Chained here so minNumOfPoint is already set when findAppUser compares the
                // user's points against it. A null setting stops the chain and leaves the point
                // buttons as they were.
                findAppUser();
            }
        });
    }

    private void findAppUser() {
        HotelApplication.serviceApi.findAppUser(PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID)
                .enqueue(new Callback<AppUserForm>() {
                    @Override
                    public void onResponse(Call<AppUserForm> call, Response<AppUserForm> response) {
                        // Only an OK code with a body updates points; any other response leaves
                        // the previous values.
                        if (response.code() == ResCodeType.OK.getType()) {
                            AppUserForm userForm = response.body();
                            if (userForm != null) {
                                myPoint = userForm.getMileageAmount();
                                // The redeemed amount restarts at 0 each time the user is
                                // reloaded, so the remaining points shown equal the full balance.
                                pointValue = 0;
                                tvPointOfUser.setText(getString(R.string.txt_f119_your_effective_point, Utils.getInstance().formatCurrency(myPoint)));
                                tvPointTrans.setText(getString(R.string.txt_f119_equivalent, Utils.getInstance().formatCurrency(myPoint)));
                                // A minimum of 0 also shows the "no point" state, so points can
                                // only be used once the settings call has supplied a non-zero
                                // minimum.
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
                        // Network failure leaves point fields unchanged.
                        Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                    }
                });
    }

    /**
     * Marks points as applied and shows the balance minus pointValue. Example: 5,000 owned and
     * 1,000 used shows 4,000. Price is recalculated for the current mode; any mode other than
     * hourly or overnight is priced as daily.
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
     * Does nothing unless points are applied. Otherwise redeemed points return to 0, the full
     * balance is shown again and the price is recalculated.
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

}
