package com.selvatix.hotel.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.CouponReservationAdapter;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.DiscountType;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.Clock;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener, CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {

    private TextView tvTimeStart;
    private TextView tvStatusBookNow;
    private Button tvHourly;
    private Button tvDaily;
    private Button tvOvernight;

    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvEndTime;

    private TextView tvTotalFee;
    private TextView tvPriceNoDiscountBookNow;
    private TextView tvPriceNormal;
    private TextView tvPromotionLabel;

    private TextView tvNoStamp;

    private BookingMode bookingMode = BookingMode.HOURLY;

    private CouponReservationAdapter couponReservationAdapter;

    private RoomTypeForm roomTypeForm;

    private int myPoint = 0; // điểm còn lại của user hiện tại

    private int totalAmount; // Tổng thành tiền trước Redeem và giảm giá trực tiếp

    private int totalAfterDirectDiscount; // Tổng thành tiền sau khi giảm giá trực tiếp (trước redeem)

    private int amountFromUser; // Thành tiền cuối cùng phải trả

    private int redeemValue; // quy đổi điểm

    private int mileagePoint; // quy đổi điểm

    private int pointValue = 0; // quy đổi điểm

    private int discountFee; // tiền được giảm (promotion + direct)

    private int priceDirectDiscount; // Tiền giảm trực tiếp

    private int totalPromotion; // Tổng tiền giảm giá coupon

    private int totalHour; // Tổng thời gian dự kiến đặt trong ngày

    private SimpleDateFormat formatOutput;

    private HotelDetailForm hotelDetailForm;
    private LinearLayout layoutStamp;
    private TextView tvPointOfUser;
    private TextView tvPointTrans;
    private TextView tvValueRedeem;
    /**
     * Receives totalAmount from the server before the direct discount is taken off.
     */
    public interface CallbackCalculate{
        void getPriceAfterDiscount(int price);
    }
    private UserBookingDto userBookingDto;

    private CouponIssuedForm couponIssued;

    private SimpleDateFormat displayFormat = null;

    private boolean onlyChooseTomorrowDate = false;

    private void changeTypeBooking() {
        // Any mode other than HOURLY or OVERNIGHT is highlighted as daily.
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


    private int startOverNight;
    private int endOvernight;


    /**
     * Passes the overnight hours as a {start, end} pair, followed by an empty array.
     */
    private void showClock() {
        int start = startOverNight - 0;
        // This still reads the field. The local array declared two lines below shadows the field
        // from that point on, so these lines must stay in this order.
        int end = endOvernight - 0;
        int startOvernight[] = {start, end};
        int endOvernight[] = {};

        int timeCurrent[] = { handleLimit(tvTimeStart.getText().toString()), handleLimit(tvEndTime.getText().toString())};
        // Plain text comparison: the start date must be formatted exactly as displayFormat formats
        // today. Today comes from server time when serverTimeForm is set, otherwise from the
        // device clock.
        boolean isCheckToday = (tvStartDate.getText().toString().equals(HotelApplication.serverTimeForm != null ? AppTimeUtils.getSystemDayServer(displayFormat,HotelApplication.serverTimeForm.getDate()) : AppTimeUtils.getSystemDay(displayFormat)));

        Clock.getInstance().show(this, onlyChooseTomorrowDate, startOvernight, endOvernight, timeCurrent, isCheckToday, this.roomTypeForm.getMaxNumHour(), this.roomTypeForm.getFirstHours(), tvStartDate.getText().toString(), new Clock.ISaveTimeDone() {
            @Override
            public void timeResult(String bookingTimeHour, String endTime, boolean isDaily) {
                if (isDaily) {
                    handleDaily();
                } else {
                    // The start time is replaced only when both values are present. The end time
                    // only needs its own value.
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
     * Converts "H:MM" text into a half-hour slot index: hours times two, plus one only when the
     * minutes are exactly "30". So "7:00" gives 14 and "7:30" gives 15. Any other minutes are
     * dropped, so "7:15" also gives 14. Text without a colon gives -2, because parseTime returns
     * -1.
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
        // Returns -1 when the text has no ':'. Integer.parseInt throws NumberFormatException if
        // the hour part is not digits.
        int time = -1;
        String subTime [] = textTime.split(":");
        if(subTime.length > 1)
            time = Integer.parseInt(subTime[0]);

        return time;
    }

    @Override
    public void CallbackCalendar(String day) {
        // Null or empty days are ignored. Otherwise start and end are set to the same day, so the
        // hourly amount is recalculated before coupons are reloaded.
        if (day != null && !day.isEmpty()) {
            layoutStamp.setVisibility(View.GONE);
            tvNoStamp.setVisibility(View.GONE);
            tvEndDate.setText(day);
            tvStartDate.setText(day);
            calculatorHourly();
            getCouponPromotion(callbackPromotion);
        }
    }

    private void calculatorHourly() {
        // Note the swap here: `end` holds the slot of the start time and `start` holds the slot of
        // the end time, so the difference below is end minus start.
        int end = handleLimit(tvTimeStart.getText().toString().trim());
        ;
        int start = handleLimit(tvEndTime.getText().toString().trim());
        ;
        if (start > end) {
            // Integer division rounds down to whole hours, so 7:30 to 10:00 is (20 - 15) / 2 = 2.
            // When the end slot is not after the start slot, totalHour keeps its previous value
            // and the coupon enable state is left unchanged.
            totalHour = (start - end) / 2;
            if (couponReservationAdapter != null) {
                // Coupons stay disabled until the stay reaches the room type's minimum promotion
                // hours.
                if (totalHour < roomTypeForm.getMinProHour()){
                    couponReservationAdapter.setDisableCoupon(true, roomTypeForm.getMinProHour());
                }else{
                    couponReservationAdapter.setDisableCoupon(false, 0);
                }
            }
        }
        if (couponIssued != null) {
            tvPromotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
            tvPromotionLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);
    }

    @Override
    public void CallbackResult(String start, boolean isYesterday) {
        // Only the hour is parsed ("HH"), so the minutes of both times are always zero.
        Date startDate = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getStartOvernight()), "HH");
        Date endDate = AppTimeUtils.getDate(String.valueOf(hotelDetailForm.getEndOvernight()), "HH");
        if (isYesterday) {
            tvTimeStart.setText(getCurrentTimeBook(0));
            tvEndTime.setText(AppTimeUtils.appendTime(endDate.getHours(), endDate.getMinutes()));
            tvStartDate.setText(AppTimeUtils.getSystemDay(formatOutput));
            tvEndDate.setText(AppTimeUtils.getSystemDay(formatOutput));
        } else {
            Date date = Utils.getInstance().convertStringToDate(start, "dd/MM/yyyy");
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar.add rolls past the end of a month or year, so the last day of a month gives
            // the first day of the next.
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

    @Override
    public void CallbackResult(String start, String end) {

        tvStartDate.setText(start);
        tvEndDate.setText(end);

        getCouponPromotion(callbackPromotion);
        calculatorDaily();
    }

    /**
     * totalHour is reset to 0 because daily bookings are not counted in hours.
     */
    private void calculatorDaily() {
        totalHour = 0;
        if (couponIssued != null) {
            tvPromotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce_16dp));
            tvPromotionLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            // Giảm theo phần trăm, tối đa maxDiscount
            if (couponIssued.getDiscountType() != DiscountType.Price.getType() && couponIssued.getDiscount() < 100) {
                // Example: amountFromUser 500000 at 20% gives 100000, cut to 50000 if maxDiscount
                // is 50000. amountFromUser here still holds the previous server result.
                totalPromotion = amountFromUser * couponIssued.getDiscount() / 100;
                if (totalPromotion > couponIssued.getMaxDiscount())
                    totalPromotion = couponIssued.getMaxDiscount();
            } else {
                totalPromotion = couponIssued.getDiscount();
            }
        }
        // Type 2 shows the karaoke price text and zeroes the local amounts. The server call below
        // can still overwrite amountFromUser.
        if (hotelDetailForm.getType() == 2) {
            tvStatusBookNow.setText(R.string.karaoke_price_description);
            amountFromUser = 0;
            totalPromotion = 0;
            pointValue = 0;
        }

        // This runs after the karaoke check, so a Gift coupon's label replaces the karaoke text.
        if (couponIssued != null && couponIssued.getDiscountType() == DiscountType.Gift.getType()) {
            tvStatusBookNow.setText(R.string.estimated_hotel_fee);
        }
        userBookingDto = getUserBookingDto();
        if (userBookingDto != null)
            calculateBookingAmount(userBookingDto, null);
    }

    private void calculateBookingAmount(UserBookingDto bookingHour, CallbackCalculate callbackCalculate) {

        if (bookingHour == null) {
            return;
        }
        // The minimum-money check uses totalAfterDirectDiscount from the previous server response,
        // not from the booking being sent now.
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

        // The dialog is hidden in both onResponse and onFailure. An unsuccessful response or a
        // null body hides it and leaves every amount field unchanged.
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
                        // The callback receives the total before the direct discount is subtracted
                        // on the line below. Moving that subtraction above this call would change
                        // the value it gets.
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

                        // Example: totalAmount 300000 with directDiscount 50000 leaves 250000. The
                        // next call compares this value against the coupon minimum.
                        totalAfterDirectDiscount = totalAfterDirectDiscount - directDiscount;

                        tvValueRedeem.setText(getString(R.string.txt_f119_ban_su_dung,Utils.getInstance().formatCurrency(mileagePoint)));
                        // Remaining points are shown as myPoint minus the points this booking
                        // uses.
                        tvPointOfUser.setText(getString(R.string.txt_f119_your_effective_point,Utils.getInstance().formatCurrency((myPoint - mileagePoint))));
                        tvPointTrans.setText(getString(R.string.txt_f119_equivalent,Utils.getInstance().formatCurrency((myPoint - mileagePoint))));
                        // đang áp dụng flashSale
                        if (roomTypeForm.isFlashSale()) {
                            int flashSaleDiscount = roomTypeForm.getGo2joyFlashSaleDiscount();
                            if(flashSaleDiscount > 0){
                                tvStatusBookNow.setText(getResources().getString(R.string.estimated_hotel_fee_flash_sale_super));
                                tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                // The struck-through price adds the flash sale discount back onto
                                // the amount to pay. Example: 180000 + 20000 shows 200000.
                                tvPriceNoDiscountBookNow.setText(Utils.getInstance().formatCurrency(amountFromUser + flashSaleDiscount));
                                tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                visiblePrice(true,true);
                            }else{
                                tvStatusBookNow.setText(getResources().getString(R.string.estimated_hotel_fee_flash_sale));
                                tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                visiblePrice(true,false);
                            }
                            // For flash sales this replaces the promotion-plus-direct sum computed
                            // above with the full gap between list price and amount to pay.
                            discountFee = totalAmount - amountFromUser;
                        } else {
                            // Label priority when there is no flash sale: redeem with direct
                            // discount, then direct with promotion, then direct only, then
                            // promotion only, then redeem only, then plain price.
                            if (redeemValue > 0 && directDiscount > 0) {
                                tvStatusBookNow.setText(R.string.estimated_hotel_fee_special_stamp);
                                tvPriceNormal.setText(Utils.getInstance().formatCurrency(totalAmount));
                                tvPriceNoDiscountBookNow.setText(Utils.getInstance().formatCurrency(totalAmount - directDiscount));
                                tvTotalFee.setText(String.format("%s %s",Utils.getInstance().formatCurrency(amountFromUser),getString(R.string.currency)));
                                visiblePrice(true,true);

                            } else {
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
                DialogLoadingProgress.getInstance().hide();
                Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
            }
        });
    }

    /**
     * Despite the parameter names, this is used for every discount case. The first flag shows the
     * list price, the second shows the intermediate price, and the total is always shown.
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

}
