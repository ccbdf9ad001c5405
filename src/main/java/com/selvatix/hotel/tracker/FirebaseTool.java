/*
 * Logs named events to Firebase Analytics through one shared instance created on first use. Each
 * event carries its own name as "item_name". When the home page form is loaded, the event also
 * carries the province name and province number, both read from static application state.
 */
package com.selvatix.hotel.tracker;

import android.content.Context;
import android.os.Bundle;

import com.selvatix.hotel.HotelApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTool {
    private static FirebaseTool Instance;

    private FirebaseTool() {}

    public static FirebaseTool getInstance() {
        if (Instance == null) {
            Instance = new FirebaseTool();
        }
        return Instance;
    }

    public void setEventAnalytic(Context context, String eventName) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // A null name logs nothing. Other exceptions from the analytics calls are only
            // printed, not rethrown.
            if (eventName != null) {
                Bundle params = new Bundle();
                params.putString("item_name", eventName);
                if(HotelApplication.homePageForm != null) {
                    params.putString("provinceName", HotelApplication.provineName);
                    params.putString("provinceSn", String.valueOf(HotelApplication.homePageForm.getProvinceSn()));
                }
                // Re-enables collection on every call, just before logging the event.
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                mFirebaseAnalytics.logEvent(eventName, params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
