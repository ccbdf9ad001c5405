/*
 * Reads and writes the old screens' settings through static helpers that each take a Context.
 * Token and location calls build a new SharedPreferencesManager on every call and pass straight
 * through. The other keys go to the private file named by PREF_NAME, opened through prefs(). Every
 * write here uses apply(), which saves to disk in the background without blocking, while a read
 * right after it already sees the new value in memory.
 */
package com.selvatix.hotel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selvatix.hotel.enum_.ViaAppType;
import com.selvatix.hotel.model.view.AppUserForm;

/**
 * The old screens' stored settings. The token and the location are the ones the app keeps in
 * SharedPreferencesManager; the rest lives in this class's own preferences file.
 */
public class PreferenceUtils {
    private static final String PREF_NAME = "PreferenceUtils";
    private static final String LOGIN_TYPE = "LOGIN_TYPE";
    private static final String TOKEN_G_INFO = "TOKEN_G_INFO";
    private static final String FLOW_USER = "FLOW_USER";
    private static final String AUTO_LOGIN = "AUTO_LOGIN";
    private static final String APP_USER = "APP_USER";
    private static final String AVAILABLE_TOOLTIP = "AVAILABLE_TOOLTIP";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return new SharedPreferencesManager(context).getTokenAccess();
    }

    public static void setToken(Context context, String token) {
        new SharedPreferencesManager(context).setTokenAccess(token);
    }

    public static String getLatLocation(Context context) {
        return new SharedPreferencesManager(context).getLatitude();
    }

    public static String getLongLocation(Context context) {
        return new SharedPreferencesManager(context).getLongitude();
    }

    public static String getCurrentAddress(Context context) {
        return new SharedPreferencesManager(context).getAddress();
    }

    public static void setLoginType(Context context, ViaAppType loginType) {
        // A null type is stored as an empty string rather than removing the key; otherwise the
        // enum constant's name() text is stored.
        prefs(context).edit().putString(LOGIN_TYPE, loginType == null ? "" : loginType.name()).apply();
    }

    public static void setTokenGInfo(Context context, String token) {
        prefs(context).edit().putString(TOKEN_G_INFO, token).apply();
    }

    public static String getFlowUser(Context context, String defValue) {
        return prefs(context).getString(FLOW_USER, defValue);
    }

    public static void setFlowUser(Context context, String flowUser) {
        prefs(context).edit().putString(FLOW_USER, flowUser).apply();
    }

    public static void setAutoLogin(Context context, boolean autoLogin) {
        prefs(context).edit().putBoolean(AUTO_LOGIN, autoLogin).apply();
    }

    public static AppUserForm getAppUser(Context context) {
        // With no stored user, getString returns null and Gson turns a null string into null, so
        // callers get null rather than an exception.
        return new Gson().fromJson(prefs(context).getString(APP_USER, null), AppUserForm.class);
    }

    public static void setAppUser(Context context, AppUserForm appUserForm) {
        // Gson writes a null form as the text null, which getAppUser reads back as null.
        prefs(context).edit().putString(APP_USER, new Gson().toJson(appUserForm)).apply();
    }

    public static int getAvailableTooltip(Context context) {
        // Returns 1 until removeAvailableTooltip stores 0; nothing in this class writes 1 back.
        return prefs(context).getInt(AVAILABLE_TOOLTIP, 1);
    }

    public static void removeAvailableTooltip(Context context) {
        prefs(context).edit().putInt(AVAILABLE_TOOLTIP, 0).apply();
    }
}
