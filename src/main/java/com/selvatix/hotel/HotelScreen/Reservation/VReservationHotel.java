/*
 * Callbacks that PReservationHotel drives for the reservation screen, plus setup and booking hooks
 * the screen implements itself. Results mostly come in success and failure pairs. Overloads mirror
 * the presenter's: the variants with numStamp or an int type hand the caller's value back
 * unchanged.
 */
package com.selvatix.hotel.HotelScreen.Reservation;

import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.models.form.FacebookInfo;
import com.selvatix.hotel.model.view.GooglePlusInfo;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.model.view.UserStampForm;

import java.util.List;

public interface VReservationHotel {
    void addView();
    boolean checkRightNow(int type);
    void addTextSize();
    void findLimitCouponListCanUsedSuccess(List<CouponIssuedForm> lst,ReservationHotelActivity.CallbackPromotion callback);
    void findLimitCouponListCanUsedFailed();
    /**
     * numStamp is the count the caller passed into the presenter's stamp-aware coupon overload.
     */
    void findLimitCouponListCanUsedSuccess(List<CouponIssuedForm> lst, ReservationHotelActivity.CallbackPromotion callback, int numStamp);
    void getHotelDetailSuccess(HotelDetailForm hotelDetailForm);
    void getHotelDetailFailed();


    /**
     * Facebook success passes only the result, whereas loginGGSuccess also receives the Google
     * profile.
     */
    void loginFBSuccess(RestResult rs);
    void signUpFB(FacebookInfo facebookInfo);
    void canNotLogin();
    void signupGooglePlus(GooglePlusInfo googlePlusInfo);
    void loginGGSuccess(RestResult rs, GooglePlusInfo googlePlusInfo);

    void gotoBookOverNight(ServerTimeForm serverTimeForm);
    void getBookingTypeByServerTime(ServerTimeForm serverTimeForm);
    void getBookingTypeByLocalTime();
    void gotoBookOverNightByLocal();
    void resetBookingInfo();
    /**
     * Receives the full RestResult for any login result code other than 1, 2 or 11.
     */
    void loginFailed(RestResult rs);

    void findAppUserSuccess(AppUserForm appUserForm);

    /**
     * Called only when the stamp form has at least one stamp to redeem; callBack is the one the
     * caller gave the presenter.
     */
    void haveStamp(UserStampForm userStampForm,ReservationHotelActivity.CallbackStamp callBack);

    void haveNotStamp();

    /**
     * type is the value the caller passed to findServerTime, returned unchanged here and in
     * getTimeServerFail.
     */
    void getTimeServerSuccess(ServerTimeForm serverTimeForm, int type);

    void getTimeServerFail(int type);

    /**
     * Untyped variant that the presenter calls only on success; it has no failure counterpart.
     */
    void getTimeServerSuccess(ServerTimeForm serverTimeForm);
}
