/*
 * Sends a tracking notification to the server through the application's shared service API. When
 * the response code matches ResCodeType.OK, it passes the DTO's conversion list back to the
 * billing view. The view is fixed at construction.
 */
package com.selvatix.hotel.HotelScreen.BillingInfomation;

import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.request.TrackingNotifyDto;
import com.selvatix.hotel.model.view.RestResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PBillingInformation implements IBillingInformation {

    private VBillingInformation vBillingInformation;

    public PBillingInformation(VBillingInformation view) {
        vBillingInformation = view;
    }

    @Override
    public void updateConversionNotification(Context context, TrackingNotifyDto trackingNotifyDto) {
        // The request carries HotelApplication.DEVICE_ID alongside the DTO and runs asynchronously
        // through Retrofit's enqueue, so both callbacks arrive later.
        HotelApplication.serviceApi.updateConversionNotification(trackingNotifyDto, HotelApplication.DEVICE_ID).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                // Success is judged by comparing the HTTP status with ResCodeType.OK's value
                // rather than by isSuccessful. Any other code produces no view callback.
                if (response.code() == ResCodeType.OK.getType()) {
                    vBillingInformation.updateConversionSuccess(trackingNotifyDto.getConversionDtoList());
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {

            }
        });
    }
}
