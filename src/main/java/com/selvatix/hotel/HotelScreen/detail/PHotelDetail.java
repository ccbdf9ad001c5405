/*
 * Runs the hotel detail screen's two server calls through the shared Retrofit service and turns
 * each outcome into a call on the view. Each request sends the stored token and the device id. The
 * detail call shows a shared loading dialog before it is enqueued and hides it first in both
 * callbacks. The stamp call runs without the dialog. Both calls cast the context to Activity when
 * they fail, so callers must pass an Activity.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.app.Activity;
import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.ResponseCodeType;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.UserStampForm;
import com.selvatix.hotel.utils.DialogUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PHotelDetail implements IHotelDetail{
    private VHotelDetail vHotelDetail;

    PHotelDetail(VHotelDetail vHotelDetail) {
        this.vHotelDetail = vHotelDetail;
    }

    @Override
    public void getHotelDetail(Context context, Map<String, Object> params) {
        // The dialog is shown before enqueueing so it covers the whole request. Both callbacks
        // hide it before doing anything else, so it never stays up after the request ends.
        DialogLoadingProgress.getInstance().show(context);
        HotelApplication.serviceApi.getHotelDetail(params, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID).enqueue(new Callback<HotelDetailForm>() {
            @Override
            public void onResponse(Call<HotelDetailForm> call, Response<HotelDetailForm> response) {
                DialogLoadingProgress.getInstance().hide();
                // 401 asks the user to log in again (1005 reloads the detail on return); any other
                // non-2xx response shows the connection-failed message.
                if (response.isSuccessful()) {
                    // Any 2xx response passes the body as it is, so the view can receive null when
                    // the server sends no body.
                    HotelDetailForm hotelForm = response.body();
                    vHotelDetail.getHotelDetailSuccess(hotelForm);
                } else if (response.code() == ResponseCodeType.Unauthorized.getType()) {
                    DialogUtils.showExpiredDialog(context, () -> vHotelDetail.gotoLogin(1005));
                } else {
                    Utils.getInstance().CheckDeloy((Activity) context);
                }
            }

            @Override
            public void onFailure(Call<HotelDetailForm> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
                Utils.getInstance().CheckDeloy((Activity) context);
            }
        });
    }

    @Override
    public void findUserStampFormDetail(Context context, Map<String, Object> params) {
        // This call shows no loading dialog, so the screen stays usable while the stamp form
        // loads.
        HotelApplication.serviceApi.findUserStampFormDetail(params, PreferenceUtils.getToken(context),
                HotelApplication.DEVICE_ID).enqueue(new Callback<UserStampForm>() {
            @Override
            public void onResponse(Call<UserStampForm> call, Response<UserStampForm> response) {
                // Unlike the detail call, this checks for the exact OK code rather than any 2xx.
                // An OK response with an empty body calls neither the success nor the failure
                // callback.
                if (response.code() == ResponseCodeType.OK.getType()) {
                    UserStampForm result = response.body();
                    if (result != null) {
                        vHotelDetail.findUserStampFormDetailSuccess(result);
                    }
                } else if (response.code() == ResponseCodeType.Unauthorized.getType()) {
                    // A 401 here opens login directly with code 1003. The expired-session dialog
                    // used by the detail call is not shown.
                    vHotelDetail.gotoLogin(1003);
                }else {
                    // Only non-OK, non-401 responses reach this branch.
                    vHotelDetail.findUserStampFormDetailFailed();
                }
            }

            @Override
            public void onFailure(Call<UserStampForm> call, Throwable t) {
                // A network failure goes through CheckDeloy, the same as the detail call, instead
                // of findUserStampFormDetailFailed.
                Utils.getInstance().CheckDeloy((Activity) context);
            }

        });
    }

}
