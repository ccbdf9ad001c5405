package com.selvatix.hotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.Reservation.PReservationHotel;
import com.selvatix.hotel.HotelScreen.Reservation.VReservationHotel;
import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.calendar.CallbackCalendarValue;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogInput;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.dialog.DialogPolicy;
import com.selvatix.hotel.enums.BookingMode;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.enums.SignupType;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.utils.DialogUtils;
import com.selvatix.hotel.utils.MyLog;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.calendar.CallbackResulCalendar;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reservation screen: validates stamp, coupon and time rules, asks the server whether the booking
 * may be created, then routes to online billing or pay-at-hotel with the booking data in the
 * bundle.
 */
public class ReservationHotelActivity extends BaseActivity implements View.OnClickListener
        , CallbackCalendarValue, CallbackResulCalendar, CallbackRoomTypeList, VReservationHotel {

    /**
     * New reservations start in hourly mode.
     */
    private BookingMode bookingMode = BookingMode.HOURLY;
    private UserBookingDto userBookingDto;
    private boolean usePromotion;
    private String jsonCouponIssued;
    private String couponForPayment;
    private Bundle bundle;
    private int amountFromUser;
    private CouponIssuedForm couponIssued;
    private int discountFee;
    private HotelDetailForm hotelDetailForm;
    private int mileagePoint;
    private int minPrice;
    private int priceDirectDiscount;
    private int redeemValue;
    private RoomTypeForm roomTypeForm;
    private int totalAmount;
    private TextView tvTimeStart;
    private UserStampForm userStampForm;

    private CallbackManager callbackManager;
    private AccessToken mAccessToken;
    private SignupType loginType;
    /**
     * The presenter receives this activity as its view when the field is initialised.
     */
    private PReservationHotel pReservationHotel = new PReservationHotel(this);

    private void loginFaceBook() {
        loginType = SignupType.Facebook;
        // A stored, unexpired token is reused without a new login.
        if (mAccessToken == null || mAccessToken.isExpired()) {
            // Cancel and error leave the screen unchanged.
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // The new token is made current first, so mAccessToken reads the
                            // freshly logged-in token.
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
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        } else {
            tryGetFacebookInfo(mAccessToken);
        }
    }

    private void showDialogPolicy() {
        DialogPolicy.getInstance().show(this, hotelDetailForm.getStartOvernight(),
                hotelDetailForm.getEndOvernight(), hotelDetailForm.getCheckin(), hotelDetailForm.getCheckout());
    }

    private void showDialogStamp() {
        String msg = getString(R.string.msg_6_12_stamp_redeemed_asking);
        String button1 = getString(R.string.txt_6_12_stamp_continue);
        String button2 = getString(R.string.txt_6_12_stamp_redeem);
        // With locked stamps, button1 becomes Cancel and button2 becomes Continue. The callbacks
        // below check the locked count again to tell the two layouts apart.
        if (userStampForm.getNumStampLocked() > 0) {
            msg = getString(R.string.msg_6_12_redeem_not_yet_checkin);
            button1 = getString(R.string.btn_6_9_3_cancel);
            button2 = getString(R.string.txt_6_12_stamp_continue);
        }
        Dialag.getInstance().show(this, false, true, true
                , null, msg, button1, button2, null, 2, new CallbackDialag() {
                    @Override
                    public void button1() {
                        // Proceeds only in the unlocked layout, where button1 means Continue
                        // without redeeming.
                        if (userStampForm.getNumStampLocked() <= 0)
                            checkOtherCondition();
                    }

                    @Override
                    public void button2() {
                        // A redeem is refused when the stamp form does not allow it for the
                        // current booking mode. The dialog's result is then only a toast.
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

                        // Locked layout: Continue goes on with the booking without applying any
                        // stamp.
                        if (userStampForm.getNumStampLocked() > 0) {
                            checkOtherCondition();
                            return;
                        }

                        // Without a promotion or coupon, the stamp is applied and the booking
                        // continues. With one, the stamp is applied but the booking is not
                        // continued, so the user has to submit again.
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
     * True only for a non-null form whose redeem count is positive and covered by active stamps.
     * Example: 5 active and 5 needed gives true; 0 needed gives false.
     */
    private boolean checkStampEnough(UserStampForm userStampForm) {
        return userStampForm != null && userStampForm.getNumStampActive() >= userStampForm.getNumToRedeem()
                && userStampForm.getNumToRedeem() > 0;
    }

    /**
     * Hourly bookings check the start time against the overnight window first. Overnight bookings
     * do not post here: they only request the server time with tag 2. Daily bookings go straight
     * to the coupon check.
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

    private boolean checkCouponCondition() {
        // A coupon with canUse 3 blocks the booking. A time-frame toast is shown and false is
        // returned.
        if (couponIssued != null && couponIssued.getCanUse() == 3) {
            String timeMsg = getResources().getString(R.string.msg_3_9_promotion_time_frame);
            // An empty memo uses the generic time-frame text. Otherwise the memo part for the app
            // language replaces "key_time". In English mode the memo must have a part after "|",
            // or indexing [1] throws.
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

    DialogInput dialogInput;

    private void showDialogInputPhone(String title) {
        Utils.getInstance().showKeyboard(this);
        dialogInput = DialogInput.getInstance();
        // Entering a phone retries the whole reservation with that mobile attached.
        dialogInput.show(this, title, phone -> {
            postReservation(phone);
            Utils.getInstance().hideKeyboard(ReservationHotelActivity.this);
        });
    }

    /**
     * Counts responses for the debug log only.
     */
    private int count = 0;

    /**
     * phone is null on a normal submit and set on a retry after an overlapping booking. A null
     * phone also clears any MOBILE left in the bundle by an earlier retry.
     */
    private void postReservation(String phone) {
        userBookingDto = getUserBookingDto();

        // If no booking DTO is built, nothing is sent and no loading dialog appears.
        if (userBookingDto != null) {
            if (phone != null) {
                userBookingDto.setMobile(phone);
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
                            if (result.getResult() == 1) {
                                setEventFacebook("fb_mobile_add_to_cart", hotelDetailForm.getSn(), totalAmount);
                                // success
                                if (result.getMapInfo() != null)
                                    bundle.putString("paymentExpiredTime", Objects.requireNonNull(result.getMapInfo().get("paymentExpiredTime")).toString());
                                String couponConditionForm = "";
                                // A missing map or key leaves couponConditionForm as the empty
                                // string.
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
                                bundle.putInt("total", amountFromUser);
                                bundle.putString("couponForPayment", couponForPayment);
                                bundle.putString("jsonCouponIssued", jsonCouponIssued);
                                // -1 marks "no coupon" in the bundle.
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
                                // Hotels of type 2 pass a totalFee of 0.
                                if (hotelDetailForm.getType() == 2) {
                                    bundle.putInt("totalFee", 0);
                                } else {
                                    bundle.putInt("totalFee", totalAmount);
                                }

                                // Routing depends on the payment method in otherInfo. If it is
                                // null, or a value not matched below, the user stays on this
                                // screen.
                                if (result.getOtherInfo() != null) {
                                    bundle.putString("METHOD_PAYMENT", result.getOtherInfo());
                                    // A user amount of 0 always goes to pay-at-hotel, whatever the
                                    // method.
                                    if (amountFromUser == 0) {
                                        gotoPayAtHotel();
                                    } else {
                                        switch (result.getOtherInfo()) {
                                            case "1":
                                                MyLog.writeLog("Check Reservatiom -------------> 1");
                                                // Method "1" with a total of 0 also goes to
                                                // pay-at-hotel instead of billing.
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
                            Intent intent = new Intent(ReservationHotelActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 1002);
                        });
                    }
                }

                @Override
                public void onFailure(Call<RestResult> call, Throwable t) {
                    DialogLoadingProgress.getInstance().hide();
                    // On a network failure the loading dialog is hidden before the failure check.
                    Utils.getInstance().CheckDeloy(ReservationHotelActivity.this);
                }
            });
        }
    }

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
     * "No" only shows a toast and the booking is not sent. "Yes" asks for a phone number and
     * resubmits.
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
     * Amounts under minPrice go to pay-at-hotel. Trial-contract hotels cannot take online payment,
     * so only a toast appears.
     */
    private void checkMinPrice(String type) {
        if (amountFromUser < minPrice) {
            gotoPayAtHotel();
        } else {
            if (hotelDetailForm.getHotelStatus() == ContractType.TRIAL.getType()) {
                Toast.makeText(ReservationHotelActivity.this, getString(R.string.msg_can_not_payment_trial)
                        , Toast.LENGTH_LONG).show();
            } else {
                // Type "3" offers pay now or search. Any other type gets the dialog that also
                // offers changing the date.
                if (type.equals("3")) {
                    showDialog3();
                } else {
                    showDialog4();
                }
            }
        }
    }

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
                        // button3 receives the dialog, which is dismissed before leaving the
                        // screen.
                        dialog.dismiss();
                        searchHotel();
                    }
                });
    }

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
     * Also finishes the hotel detail screen if one is open, so back navigation returns past it to
     * the search results.
     */
    private void searchHotel() {
        if (HotelDetailActivity.hotelDetailActivity != null) {
            HotelDetailActivity.hotelDetailActivity.finish();
        }
        finish();
    }


}
