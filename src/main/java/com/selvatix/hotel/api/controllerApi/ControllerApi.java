/*
 * Wraps a few ServiceApi calls for screens that work through callbacks. Each method fills the
 * query map or body, reads the token from PreferenceUtils at call time where it is needed, and
 * enqueues through one shared helper. Results reach ResultApi untyped, so the receiver casts them
 * to the form type its call returns.
 */
package com.selvatix.hotel.api.controllerApi;

import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.model.request.SearchHistoryDto;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The old screens' shared API calls: each hands the answer's body (null when the call fails) to its ResultApi.
 */
public class ControllerApi {
    private static ControllerApi mInstance;

    /**
     * Created lazily on first use and then kept in a static field; the instance itself holds no
     * state.
     */
    public static ControllerApi getmInstance() {
        if (mInstance == null) mInstance = new ControllerApi();
        return mInstance;
    }

    private static <T> void enqueue(Call<T> call, ResultApi resultApi) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx answer yields null just like a network failure, so a receiver cannot
                // tell the two apart. A 2xx answer with an empty body can also yield null.
                if (resultApi != null) resultApi.resultApi(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (resultApi != null) resultApi.resultApi(null);
            }
        });
    }

    public void findReservationSetting(Context context, int hotelSn, ResultApi resultApi) {
        Map<String, Object> params = new HashMap<>();
        params.put("hotelSn", hotelSn);
        enqueue(HotelApplication.serviceApi.findReservationSetting(params, HotelApplication.DEVICE_ID), resultApi);
    }

    /**
     * The query keys are "sn" and "checkCoupon", so a long 42 with true goes out as
     * sn=42&checkCoupon=true.
     */
    public void findUserBookingDetail(Context context, long userBookingSn, boolean checkCoupon, ResultApi resultApi) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", userBookingSn);
        params.put("checkCoupon", checkCoupon);
        enqueue(HotelApplication.serviceApi.findUserBookingDetail(params, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID), resultApi);
    }

    public void searchHotelList(Context context, Map<String, Object> params, ResultApi resultApi) {
        enqueue(HotelApplication.serviceApi.searchHotelList(params, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID), resultApi);
    }

    /**
     * Fire-and-forget: passing a null ResultApi makes enqueue drop both the answer and any
     * failure.
     */
    public void updateSearchHistory(SearchHistoryDto dto) {
        Call<RestResult> call = HotelApplication.serviceApi.updateSearchHistory(dto,
                PreferenceUtils.getToken(HotelApplication.getContext()), HotelApplication.DEVICE_ID);
        enqueue(call, null);
    }
}
