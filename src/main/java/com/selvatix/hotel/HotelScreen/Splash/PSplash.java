/*
 * Sends splash-screen tracking data to the server through the shared Retrofit service and passes
 * the device id with each request. Only the conversion request reports back to the view. The
 * view-notification request's response and failure are not acted on.
 */
package com.selvatix.hotel.HotelScreen.Splash;

import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.TrackingNotifyDto;
import com.selvatix.hotel.model.view.RestResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PSplash implements ISplash {

    /**
     * This is the only way results reach the screen, and only the conversion call uses it.
     */
    private VSplash vSplash;

    public PSplash(VSplash vSplash) {
        this.vSplash = vSplash;
    }

    @Override
    public void updateConversionNotification(Context context, final TrackingNotifyDto trackingNotifyDto) {
        HotelApplication.serviceApi.updateConversionNotification(trackingNotifyDto, HotelApplication.DEVICE_ID).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                // An exact match on the ResCodeType OK value is needed. The list handed to the
                // view comes from the request object, not from the response body, so the view gets
                // back exactly the conversions this call sent.
                if (response.code() == ResCodeType.OK.getType()) {
                    vSplash.updateConversionSuccess(trackingNotifyDto.getConversionDtoList());
                }
            }
            // On a network failure the view is not notified, so updateConversionSuccess never runs
            // for that batch.
            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {
            }
        });
    }

    @Override
    public void updateViewNotification(Context context, ConversionDto conversionDto) {
        // The result is not checked, so the view hears nothing either way.
        HotelApplication.serviceApi.updateViewNotification(conversionDto, HotelApplication.DEVICE_ID).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {

            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {

            }
        });
    }
}
