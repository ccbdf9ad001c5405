/*
 * Presenter for the main screen that sends notification tracking to the remote service. Each
 * method enqueues an asynchronous Retrofit call on HotelApplication.serviceApi with the device id,
 * so results arrive later in callbacks. Only a conversion update answered with the ResCodeType.OK
 * status reports back, handing VMain the list it sent. View updates and network failures end
 * without any callback.
 */
package com.selvatix.hotel.HotelScreen.Main;

import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.TrackingNotifyDto;
import com.selvatix.hotel.model.view.RestResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PMain implements IMain {
    private VMain vMain;

    public PMain(VMain vMain) {
        this.vMain = vMain;
    }

    @Override
    public void updateConversionNotification(final Context context, final TrackingNotifyDto trackingNotifyDto) {
        Call<RestResult> call = HotelApplication.serviceApi.updateConversionNotification(trackingNotifyDto, HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                // Compares the raw status with ResCodeType.OK rather than using isSuccessful, so
                // only that exact status reaches the view.
                if (response.code() == ResCodeType.OK.getType()){
                    // The list comes from the request object, not the response body, so the view
                    // gets back the same conversions it sent.
                    vMain.updateConversionSuccess(trackingNotifyDto.getConversionDtoList());
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {

            }
        });
    }

    @Override
    public void updateViewNotification(Context context, ConversionDto conversionDto) {
        // Both callbacks below are empty, so neither the outcome nor a failure of the view update
        // reaches the view.
        Call<RestResult> call = HotelApplication.serviceApi.updateViewNotification(conversionDto,HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {

            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {

            }
        });
    }
}
