/*
 * Presenter that turns reservation-screen requests into asynchronous Retrofit calls on
 * HotelApplication.serviceApi and routes each outcome to VReservationHotel. Most calls send the
 * session token from PreferenceUtils with the device id; the social logins and server-time lookups
 * send only the device id. Every method that shows the shared DialogLoadingProgress hides it first
 * in both onResponse and onFailure, so the spinner closes whatever the outcome. Callback objects
 * passed in, such as CallbackPromotion and CallbackStamp, are not used here but handed back to the
 * view untouched. The only state is the view reference set by the constructor.
 */
package com.selvatix.hotel.HotelScreen.Reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.activities.signin.SignInActivity;
import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.request.MobileDeviceInput;
import com.selvatix.hotel.model.request.SocialLoginDto;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.models.form.FacebookInfo;
import com.selvatix.hotel.model.view.GooglePlusInfo;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.utils.DialogUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PReservationHotel implements IReservationHotel {
    /**
     * Receives every result; it is set once in the constructor and called without null checks, so
     * it must not be null.
     */
    private VReservationHotel vReservationHotel;

    public PReservationHotel(VReservationHotel vReservationHotel) {
        this.vReservationHotel = vReservationHotel;
    }

    @Override
    public void getHotelDetail(Context context, Map<String, Object> param) {
        // show progress
        DialogLoadingProgress.getInstance().show(context);

        // The query map goes to the service as is; the presenter neither reads nor changes it.
        Call<HotelDetailForm> call = HotelApplication.serviceApi.getHotelDetail(param, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<HotelDetailForm>() {
            @Override
            public void onResponse(Call<HotelDetailForm> call, Response<HotelDetailForm> response) {
                DialogLoadingProgress.getInstance().hide();
                // A non-2xx status and a 2xx with an empty body both end in getHotelDetailFailed,
                // so the view has a single failure path.
                if (response.isSuccessful()) {
                    HotelDetailForm hotelDetailForm = response.body();
                    if (hotelDetailForm != null) {
                        vReservationHotel.getHotelDetailSuccess(hotelDetailForm);
                    } else
                        vReservationHotel.getHotelDetailFailed();
                } else
                    vReservationHotel.getHotelDetailFailed();
            }

            @Override
            public void onFailure(Call<HotelDetailForm> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
                // On network failure no view callback runs; context is cast to Activity for
                // CheckDeloy, so callers must pass an Activity or this throws ClassCastException.
                Utils.getInstance().CheckDeloy((Activity) context);
            }
        });
    }

    @Override
    public void findLimitCouponListCanUsed(final Context context, Map<String, Object> param, ReservationHotelActivity.CallbackPromotion callback) {
        DialogLoadingProgress.getInstance().show(context);
        Call<List<CouponIssuedForm>> call = HotelApplication.serviceApi.findLimitCouponListCanUsed(param, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<List<CouponIssuedForm>>() {
            @Override
            public void onResponse(Call<List<CouponIssuedForm>> call, Response<List<CouponIssuedForm>> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    List<CouponIssuedForm> list = response.body();
                    // An empty list counts as failure just like a null body: with zero coupons the
                    // view gets findLimitCouponListCanUsedFailed and the callback is never handed
                    // on.
                    if (list != null && list.size() > 0) {
                        vReservationHotel.findLimitCouponListCanUsedSuccess(list, callback);
                    } else
                        vReservationHotel.findLimitCouponListCanUsedFailed();
                } else if (response.code() == 401)
                    DialogUtils.showExpiredDialog(context, () -> {
                        // Lambda given to the expired-session dialog shown on status 401; when it
                        // runs it opens SignInActivity for result with request code 1108, which
                        // comes back to the calling activity's onActivityResult, and it needs
                        // context to be an Activity.
                        Intent it2 = new Intent(context, SignInActivity.class);
                        ((Activity) context).startActivityForResult(it2,
                                1108);
                    });
                else
                    vReservationHotel.findLimitCouponListCanUsedFailed();
            }

            @Override
            public void onFailure(Call<List<CouponIssuedForm>> call, Throwable t) {
                // On network failure only the dialog is hidden; the view gets no failed callback.
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    /**
     * Same request as the overload above, but the callback captures numStamp and forwards it to
     * the view's three-argument success method.
     */
    @Override
    public void findLimitCouponListCanUsed(final Context context, Map<String, Object> param, int numStamp, ReservationHotelActivity.CallbackPromotion callback) {
        DialogLoadingProgress.getInstance().show(context);
        // The stamp count is not sent to the server; the same query map, token and device id go
        // out as in the other overload.
        Call<List<CouponIssuedForm>> call = HotelApplication.serviceApi.findLimitCouponListCanUsed(param, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<List<CouponIssuedForm>>() {
            @Override
            public void onResponse(Call<List<CouponIssuedForm>> call, Response<List<CouponIssuedForm>> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    List<CouponIssuedForm> list = response.body();
                    if (list != null && list.size() > 0) {
                        vReservationHotel.findLimitCouponListCanUsedSuccess(list, callback, numStamp);
                    } else
                        vReservationHotel.findLimitCouponListCanUsedFailed();
                } else if (response.code() == 401)
                    DialogUtils.showExpiredDialog(context, () -> {
                        Intent it2 = new Intent(context, SignInActivity.class);
                        ((Activity) context).startActivityForResult(it2,
                                1108);

                    });

            }

            @Override
            public void onFailure(Call<List<CouponIssuedForm>> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    @Override
    public void loginViaSocialApp(Context context, FacebookInfo facebookInfo, SocialLoginDto socialLoginDto) {
        DialogLoadingProgress.getInstance().show(context);
        // Sends only the social DTO and device id; facebookInfo is not sent but kept for the
        // sign-up branch.
        Call<RestResult> call = HotelApplication.serviceApi.loginViaSocialApp(socialLoginDto, HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    RestResult rs = response.body();
                    if (rs != null) {
                        // Routes by the integer in RestResult: 1 goes to loginFBSuccess, 11 to
                        // canNotLogin, 2 to signUpFB with the Facebook profile, and any other
                        // value to loginFailed with the full result. A non-2xx status or empty
                        // body reaches no view callback.
                        if (rs.getResult() == 1)
                            vReservationHotel.loginFBSuccess(rs);
                        else if (rs.getResult() == 11)
                            vReservationHotel.canNotLogin();
                        else if (rs.getResult() == 2)
                            vReservationHotel.signUpFB(facebookInfo);
                        else
                            vReservationHotel.loginFailed(rs);
                    }
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
                // context is cast to Activity here as well, so this overload also needs an
                // Activity.
                Utils.getInstance().CheckDeloy((Activity) context);
            }
        });
    }

    @Override
    public void loginViaSocialApp(final Context context, final GooglePlusInfo googlePlusInfo, SocialLoginDto socialLoginDto) {
        DialogLoadingProgress.getInstance().show(context);
        // The try covers only building and enqueuing the call; exceptions thrown later inside the
        // callbacks run outside it and are not caught here.
        try {
            Call<RestResult> call = HotelApplication.serviceApi.loginViaSocialApp(socialLoginDto, HotelApplication.DEVICE_ID);
            call.enqueue(new Callback<RestResult>() {
                @Override
                public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                    DialogLoadingProgress.getInstance().hide();
                    if (response.isSuccessful()) {
                        RestResult rs = response.body();
                        if (rs != null) {
                            // Same result mapping as the Facebook overload, except that a result
                            // of 1 also passes the Google profile to loginGGSuccess.
                            if (rs.getResult() == 1)
                                vReservationHotel.loginGGSuccess(rs, googlePlusInfo);
                            else if (rs.getResult() == 11)
                                vReservationHotel.canNotLogin();
                            else if (rs.getResult() == 2)
                                vReservationHotel.signupGooglePlus(googlePlusInfo);
                            else
                                vReservationHotel.loginFailed(rs);
                        }
                    }
                }

                @Override
                public void onFailure(Call<RestResult> call, Throwable t) {
                    DialogLoadingProgress.getInstance().hide();
                    Utils.getInstance().CheckDeloy((Activity) context);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void findAppUser(Context context) {
        DialogLoadingProgress.getInstance().show(context);
        Call<AppUserForm> call = HotelApplication.serviceApi.findAppUser(PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<AppUserForm>() {
            @Override
            public void onResponse(Call<AppUserForm> call, Response<AppUserForm> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    AppUserForm appUserForm = response.body();
                    // Only a non-null AppUserForm reaches the view; a missing body, a non-2xx
                    // status or a network failure just closes the dialog.
                    if (appUserForm != null)
                        vReservationHotel.findAppUserSuccess(appUserForm);
                }
            }

            @Override
            public void onFailure(Call<AppUserForm> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    @Override
    public void updateTokenToServer(Context context, MobileDeviceInput mobileDeviceInput) {
        // Runs with no loading dialog, and both callbacks are empty, so the view never learns the
        // outcome.
        Call<RestResult> call =
                HotelApplication.serviceApi.updateAppUserToken(mobileDeviceInput, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {

            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {

            }
        });
    }

    @Override
    public void findUserStampFormDetail(final Context context, ReservationHotelActivity.CallbackStamp calback, Map<String, Object> param) {
        // No loading dialog is shown for this lookup, so nothing needs hiding in the callbacks.
        Call<UserStampForm> call = HotelApplication.serviceApi.findUserStampFormDetail(param, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<UserStampForm>() {
            @Override
            public void onResponse(Call<UserStampForm> call, Response<UserStampForm> response) {
                if (response.isSuccessful()) {
                    UserStampForm userStampForm = response.body();
                    // A stamp form counts only when getNumToRedeem is above zero: 0 redeemable
                    // stamps or a null body give haveNotStamp, while 3 give haveStamp with the
                    // caller's callback.
                    if (userStampForm != null && userStampForm.getNumToRedeem() > 0)
                        vReservationHotel.haveStamp(userStampForm, calback);
                    else
                        vReservationHotel.haveNotStamp();
                }
            }

            @Override
            public void onFailure(Call<UserStampForm> call, Throwable t) {
                // On network failure a long toast with a fixed message is shown instead of a view
                // callback; a non-2xx response shows nothing.
                Toast.makeText(context, "Vui lòng kiểm tra lại ngày bắt đầu và kết thúc", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public void findServerTime(final Context context, int type) {
        Call<ServerTimeForm> call = HotelApplication.serviceApi.findServerTime(HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<ServerTimeForm>() {
            @Override
            public void onResponse(Call<ServerTimeForm> call, Response<ServerTimeForm> response) {
                // The status must equal ResCodeType.OK; a null body, any other status and a
                // network failure all call getTimeServerFail with the same type, so the view hears
                // back exactly once per call.
                if (response.code() == ResCodeType.OK.getType()) {
                    ServerTimeForm serverTimeForm = response.body();
                    if (serverTimeForm != null)
                        vReservationHotel.getTimeServerSuccess(serverTimeForm, type);
                    else
                        vReservationHotel.getTimeServerFail(type);
                }else vReservationHotel.getTimeServerFail(type);
            }

            @Override
            public void onFailure(Call<ServerTimeForm> call, Throwable t) {
                vReservationHotel.getTimeServerFail(type);
            }
        });
    }

    @Override
    public void findServerTime(Context context) {
        // Unlike the typed overload, only an OK status with a non-null form reaches the view;
        // other statuses and network failures end without a callback.
        Call<ServerTimeForm> call = HotelApplication.serviceApi.findServerTime(HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<ServerTimeForm>() {
            @Override
            public void onResponse(Call<ServerTimeForm> call, Response<ServerTimeForm> response) {
                if (response.code() == ResCodeType.OK.getType()) {
                    ServerTimeForm serverTimeForm = response.body();
                    if (serverTimeForm != null){
                        vReservationHotel.getTimeServerSuccess(serverTimeForm);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerTimeForm> call, Throwable t) {

            }
        });
    }
}
