package com.selvatix.hotel.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.clock.HelperClock;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reservation screen for one hotel room type with hourly, overnight and daily modes.
 */
public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue,
    CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {

  private Button btnRoomName;
  private CouponIssuedForm couponIssued;
  private ImageView imgRoom, imgTabPoint, imgTabPromotion, imgTabStamp;
  private RoomTypeForm roomTypeForm;
  private BookingMode bookingMode = BookingMode.HOURLY;
  private LinearLayout layoutLogin;
  /**
   * Position in hotelDetailForm's room type list. Out of range falls back to a blank RoomTypeForm.
   */
  private int roomtypeIndex;
  private int endOvernight;
  private int startOverNight;
  private SimpleDateFormat formatOutput;
  private HotelDetailForm hotelDetailForm;
  /**
   * True when the hourly slot had to move to tomorrow.
   */
  private boolean onlyChooseTomorrowDate = false;
  private Button tvDaily;
  private Button tvHourly;
  private Button tvOvernight;
  private TextView tvEndDate;
  private TextView tvEndTime;
  private TextView tvPointLabel;
  private TextView tvPromotionLabel;
  private TextView tvStampLabel;
  private TextView tvStartDate;
  private TextView tvTimeStart;



  /**
   * Switches the screen to overnight booking. It fills start and end dates and times, then
   * refreshes login-dependent tabs and the price.
   */
  private void handleOverNight() {

    if (roomTypeForm == null) {
      initRoomForm();
    }

    // initRoomForm can leave the form null when the room type list is empty. Nothing below runs in
    // that case.
    if (roomTypeForm == null) {
      return;
    }

    // A tab is dimmed to half alpha when its original price is not above zero.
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
    // The mode must be set before changeTypeBooking so that it sees OVERNIGHT.
    bookingMode = BookingMode.OVERNIGHT;
    changeTypeBooking();

    // A locked room can only start tomorrow.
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

    // getEndOvernight() is an hour value and is parsed with the hour-only pattern.
    Date d = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getEndOvernight()), "HH");
    tvEndTime.setText(AppTimeUtils.appendTime(d.getHours(), d.getMinutes()));
    Date time_now = new Date();

    String timeNow, h_m;
    // Server time wins. The device clock is used when there is no server time form or its time
    // string is empty.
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
    // The branch is chosen on the current hour alone. Minutes only affect the start time shown.
    if (checkRightNow(Integer.parseInt(t[0]))) {

      if (HotelApplication.serverTimeForm != null) {
        tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvTimeStart.setText(AppTimeUtils.appendTime(Integer.parseInt(t[0]), Integer.parseInt(t[1])));
      } else {
        tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        tvTimeStart.setText(AppTimeUtils.appendTime(time_now.getHours(), time_now.getMinutes()));
      }
    } else {
      // Otherwise the stay runs from startOvernight today to the end hour tomorrow.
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
      // The issued coupon is cleared before promotions are fetched again.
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


    calculatorOverNight();
  }

  /**
   * Switches the screen to hourly booking. The first hours start at the next half-hour slot, or
   * after the overnight window when the slot falls inside it.
   */
  private void handleHourly() {
    // Reset on every call. Only the branches below that move both dates to tomorrow set it to true
    // again.
    onlyChooseTomorrowDate = false;

    bookingMode = BookingMode.HOURLY;
    // This reads roomTypeForm before the null check further down, so a form must already be set
    // when this method runs.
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
    // With server time, both dates come from the server date. Without it, they come from the
    // device date.
    if (HotelApplication.serverTimeForm != null) {
      // A locked room starts and ends tomorrow, but the branches below may overwrite both dates
      // with today.
      if (roomTypeForm.isLocked()) {
        tvStartDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvEndDate.setText(AppTimeUtils.getTomorrowDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      } else {
        tvStartDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
        tvEndDate.setText(AppTimeUtils.getSystemDayServer(formatOutput, HotelApplication.serverTimeForm.getDate()));
      }

      String str_date = getCurrentTimeBook(0);

      int time = HelperClock.handleLimit(str_date);

      // Every hour field is doubled before it is compared with time or passed to parseString, so
      // time is on the same doubled scale. With startOverNight 22 and endOvernight 12, the bounds
      // are 44 and 24. The else-if order matters because the first match wins.
      if (startOverNight >= endOvernight) {
        // check neu thoi gian hien tai nam va`o thoi gian ot

        if (startOverNight * 2 < time) {
          tvTimeStart.setText(HelperClock.parseString(endOvernight * 2));
          tvEndTime.setText(HelperClock.parseString((endOvernight + roomTypeForm.getFirstHours()) * 2));
          // This is reachable only when startOverNight * 2 is below 24, so the whole first branch
          // needs startOverNight under 12.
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
      // When the hotel type is 2, login layout visibility, label alpha and couponIssued keep their
      // earlier values. Only the backgrounds and stamp text color below are reset.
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

    calculatorHourly();

  }


  /**
   * Returns the next bookable half-hour slot, shifted by hFisrt hours. It uses server time and
   * falls back to the device clock when server time is missing or empty.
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
    String[] t = AppTimeUtils.parseTimeToArray(timeDate);
    int tL = Integer.parseInt(t[1]);
    int h =Integer.parseInt(t[0]);
    int m=30;

    // round up to the next half hour
    if(tL>30){
      h = Integer.parseInt(t[0])+1;
      m=0;
    }
    // h + hFisrt is not wrapped here. At 23:45 with hFisrt 2, appendTime receives 26 and 0.
    timeBook = AppTimeUtils.appendTime(h+hFisrt,m);

    return timeBook;
  }


  /**
   * Picks the room type at roomtypeIndex, loads its image and name, and dims tabs that have no
   * price.
   */
  private void initRoomForm() {

    try {
      if (hotelDetailForm == null || hotelDetailForm.getRoomTypeList() == null) {
        roomTypeForm = new RoomTypeForm();
      } else {
        // An empty room type list leaves roomTypeForm as it was, which may still be null and ends
        // the method at the check below.
        if (hotelDetailForm.getRoomTypeList().size() != 0) {
          // An index outside the list gives a blank RoomTypeForm rather than an exception.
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
      // No image key gives an empty path, so Glide shows only the placeholder.
      String path = roomTypeForm.getImageKey() == null ? "" : UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey="
          + roomTypeForm.getImageKey();
      RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.loading_big)
          .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
      String finalPath = path;
      // The image load is posted to the UI thread. The other view updates here run on the calling
      // thread.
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

}
