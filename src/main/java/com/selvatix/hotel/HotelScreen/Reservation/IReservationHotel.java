/*
 * Presenter contract for the reservation screen: hotel detail, usable coupons, social login, user
 * and token sync, stamp lookup and server time. Every method takes a Context, which the
 * implementation uses for the session token, loading dialog or error handling, and results go back
 * through the view.
 */
package com.selvatix.hotel.HotelScreen.Reservation;

import android.content.Context;

import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.model.request.MobileDeviceInput;
import com.selvatix.hotel.model.request.SocialLoginDto;
import com.selvatix.hotel.models.form.FacebookInfo;
import com.selvatix.hotel.model.view.GooglePlusInfo;

import java.util.Map;

interface IReservationHotel {

    void getHotelDetail(Context context, Map<String, Object> param);

    void findLimitCouponListCanUsed(Context context, Map<String, Object> param, ReservationHotelActivity.CallbackPromotion callback);

    /**
     * Overload that also carries a stamp count through to the view's success callback.
     */
    void findLimitCouponListCanUsed(Context context, Map<String, Object> param, int numStamp, ReservationHotelActivity.CallbackPromotion callback);


    void loginViaSocialApp(Context context, FacebookInfo instance, SocialLoginDto socialLoginDto);

    /**
     * Google overload; the social DTO is what gets sent, while the profile is kept for the success
     * and sign-up callbacks.
     */
    void loginViaSocialApp(Context context, GooglePlusInfo instance, SocialLoginDto socialLoginDto);

    void findAppUser(Context context);

    void updateTokenToServer(Context context, MobileDeviceInput mobileDeviceInput);

    void findUserStampFormDetail(Context context, ReservationHotelActivity.CallbackStamp calback, Map<String, Object> param);

    void findServerTime(Context context);

    /**
     * Variant that hands the int type back to the view on success and on failure alike.
     */
    void findServerTime(Context context, int type);


}
