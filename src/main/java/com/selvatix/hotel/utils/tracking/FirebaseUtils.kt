/*
 * Collects the app's Firebase and Google sign-in helpers in one singleton: lazily built sign-in
 * options, a push registration id kept in a private SharedPreferences file, Crashlytics exception
 * recording, and Analytics event logging. The id reader and writer use the same preferences file
 * and key, so whatever storeRegistrationId writes is what getRegistrationId returns later.
 * logEvents reads province values from App, so the application instance must be set up before any
 * event is logged.
 */
package com.selvatix.hotel.utils.tracking

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.selvatix.hotel.App
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseUtils {
    private const val propertyRegId = "registration_id"
    /**
     * Built on first access and reused afterwards; on top of default sign-in it requests an ID
     * token, the email and the profile.
     */
    val gso by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("https://www.googleapis.com/auth/plus.me"))
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()
    }
    private fun getGCMPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("HOTEL_APP_FCM", Context.MODE_PRIVATE)
    }

    /**
     * When the key is absent, the default "" is returned, so callers get an empty string instead
     * of null when no id was stored.
     */
    fun getRegistrationId(context: Context): String {
        val registrationId =
            getGCMPreferences(context).getString(propertyRegId, "")!!
        if (registrationId.isEmpty()) {
            return ""
        }
        return registrationId
    }

    fun storeRegistrationId(context: Context, regId: String?) {
        val prefs: SharedPreferences = getGCMPreferences(context)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(propertyRegId, regId)
        // apply() writes to disk asynchronously, but the in-memory preferences see the new value
        // at once, so an immediate getRegistrationId already returns it.
        editor.apply()
    }

    fun logCrashlytics(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    fun logCrashlytics(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Empty names are ignored. Each event carries its own name as ITEM_NAME plus the current
     * province name and serial from App. Collection is re-enabled on every call, so a disable made
     * elsewhere is undone by the next event.
     */
    fun logEvents(context: Context, nameEvent: String) {
        if (nameEvent.isNotEmpty()) {
            val bundle = Bundle()
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, nameEvent)
            bundle.putString("provinceName",App.provinceName)
            bundle.putString("provinceSn",App.instance.sharedPref.provinceSn.toString())
            Log.d("FirebaseUtils", "logEvents: $nameEvent")
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
            mFirebaseAnalytics.logEvent(nameEvent, bundle)
        }
    }

    /**
     * A null hotelSn logs nothing; otherwise a select_item event is sent with the serial as a
     * string, e.g. 42 becomes "42".
     */
    fun logDimentions(context: Context, hotelSn:Long?) {
        hotelSn?.let {
            val bundle = Bundle()
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            bundle.putString("hotelSn_S9HotelDetail", hotelSn.toString())
            mFirebaseAnalytics.logEvent("select_item", bundle)
        }
    }
}
