/*
 * Builds up a user's navigation path in preferences and uploads it to the server. setFlow loads
 * the stored JSON UserFlowDto, or starts a new one stamped with the current start time, appends
 * the given text to its flow and saves it back. updateFlowToServer loads the same record, stamps
 * an end time and, when the flow is non-empty and a device id exists, posts it asynchronously
 * through Retrofit. The stored record is cleared only after the server answers with result 1, so a
 * failed upload keeps the path for a later attempt. Any exception in either method clears the
 * stored record and reports to Crashlytics.
 */
package com.selvatix.hotel.tracker;

import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.model.request.UserFlowDto;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppTracker {
    private static AppTracker Instance;

    private AppTracker() {}

    public static AppTracker getInstance() {
        if (Instance == null) {
            Instance = new AppTracker();
        }
        return Instance;
    }

    /**
     * Appends flow directly to the stored path with no separator. For example, a stored flow "A"
     * plus flow "B" saves "AB", so callers must add their own delimiters.
     */
    public void setFlow(Context context, String flow) {
        try {
            UserFlowDto userFlow;
            String flowData = PreferenceUtils.getFlowUser(context, "");
            // An empty preference means no flow is in progress, so a new record starts with the
            // current time in "yyyy-MM-dd HH:mm:ss" form, using the device's default time zone.
            if (flowData.isEmpty()) {
                userFlow = new UserFlowDto();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date currentDate = new Date();
                userFlow.setStartLogTime(sdf.format(currentDate));
            } else {
                userFlow = new Gson().fromJson(flowData, UserFlowDto.class);
            }
            // Gson can return null for stored text that holds no object, so this falls back to a
            // fresh record as well.
            if (userFlow == null) {
                userFlow = new UserFlowDto();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date currentDate = new Date();
                userFlow.setStartLogTime(sdf.format(currentDate));
            }
            String valueFlow = userFlow.getFlow() + flow;
            userFlow.setFlow(valueFlow);
            PreferenceUtils.setFlowUser(context, new Gson().toJson(userFlow));
        } catch (Exception ex) {
            // Wiping the stored flow after a parse or save failure lets the next call start fresh
            // instead of failing on the same data again.
            PreferenceUtils.setFlowUser(context, "");
            Crashlytics.logException(ex);
        }
    }

    public void updateFlowToServer(Context context) {
        try {
            UserFlowDto userFlow;
            String flowData = PreferenceUtils.getFlowUser(context, "");
            if (flowData.isEmpty()) {
                userFlow = new UserFlowDto();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date currentDate = new Date();
                userFlow.setStartLogTime(sdf.format(currentDate));
            } else {
                userFlow = new Gson().fromJson(flowData, UserFlowDto.class);
            }
            if (userFlow == null) {
                userFlow = new UserFlowDto();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date currentDate = new Date();
                userFlow.setStartLogTime(sdf.format(currentDate));
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date();
            // The end time is set only on this in-memory copy. It is sent with the request but
            // never written back to preferences.
            userFlow.setEndLogTime(sdf.format(currentDate));
            // With no recorded steps, nothing is sent and the stored record is left as it is.
            if (userFlow.getFlow().isEmpty()) {
                return;
            }
            // Without a device id the upload is skipped, and the stored flow stays for a later
            // call.
            if (HotelApplication.DEVICE_ID != null) {
                // enqueue is asynchronous, so this method returns before the response arrives and
                // the callbacks run later.
                HotelApplication.serviceApi.updateUserFlow(userFlow, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID).enqueue(new Callback<RestResult>() {
                    @Override
                    public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                        if (response.isSuccessful()) {
                            RestResult result = response.body();
                            // Only result 1 clears the stored flow. Any other result, an HTTP
                            // error or onFailure leaves it in place, so it is sent again later
                            // along with any newly appended steps.
                            if (result != null && result.getResult() == 1) {
                                PreferenceUtils.setFlowUser(context, "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RestResult> call, Throwable t) {
                        Crashlytics.logException(t);
                    }
                });
            }
        } catch (Exception ex) {
            PreferenceUtils.setFlowUser(context, "");
            Crashlytics.logException(ex);
        }

    }

}
