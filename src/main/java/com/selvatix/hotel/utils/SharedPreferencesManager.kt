/*
 * Keeps the app's small persisted settings and session data in Android SharedPreferences, one
 * Kotlin property per stored value. Every getter and setter opens the preferences file by name on
 * each access, so no state is cached in this object and two instances built from any Context see
 * the same data. When the context is null, getters fall back to a default and setters do nothing.
 * Writes go through apply(), so the new value is visible to readers in this process at once while
 * the disk write finishes in the background. Object values are stored as JSON text through Gson.
 */
package com.selvatix.hotel.utils

import android.content.Context
import android.text.TextUtils
import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.form.AccountSettingForm
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.google.gson.Gson

/**
 * The wrapper holds only the nullable context. Each property resolves the preferences file from it
 * on demand, so the context must still be usable when a property is read or written, not just when
 * the wrapper is built.
 */
class SharedPreferencesManager(val context: Context?) {

    var userBookingRequest: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // The stored value is read under the PAYMENT_INFORMATION key, not a key named after
            // the property. An absent key and a null context both give an empty string.
            return sp.getString(PAYMENT_INFORMATION, "") ?: ""
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(PAYMENT_INFORMATION, value)
            // apply() queues the disk write and returns at once. Nothing here waits for the write
            // or reports an I/O failure.
            editor.apply()
        }

    var settingApp: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            return sp.getString(SETTING_APP, "") ?: ""
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(SETTING_APP, value)
            editor.apply()
        }

    var lastHotelSn: Long
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 0
            // 0 is returned both when no hotel was ever saved and when the context is null, so
            // callers cannot tell those cases apart.
            return sp.getLong(LAST_HOTEL_SN, 0)
        }
        set(lastHotelSn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putLong(LAST_HOTEL_SN, lastHotelSn)
            editor.apply()
        }

    var searchHistorySn: Long
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 0
            // The value is stored under the SEARCH_HISTORY key as a Long, defaulting to 0.
            return sp.getLong(SEARCH_HISTORY, 0)
        }
        set(searchHistorySn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putLong(SEARCH_HISTORY, searchHistorySn)
            editor.apply()
        }

    var baseUrlDefaultDebug: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // An empty string means no base URL has been stored yet.
            return sp.getString(URL_BASE_DEFAULT_DEBUG, "") ?: ""
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(URL_BASE_DEFAULT_DEBUG, value)
            editor.apply()
        }

    var isFirstHomePage: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // A missing key and a null context both read as true, so this flag stays true until
            // something explicitly stores false.
            return sp?.getBoolean(FIRST_MAIN, true) ?: true
        }
        set(firstMain) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(FIRST_MAIN, firstMain)
            editor.apply()
        }

    var isFirstSelectArea: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Like isFirstHomePage, this defaults to true until false is written.
            return sp?.getBoolean(FIRST_SELECT_AREA, true) ?: true
        }
        set(firstSelectArea) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(FIRST_SELECT_AREA, firstSelectArea)
            editor.apply()
        }

    var isFirstReward: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to true until false is written.
            return sp?.getBoolean(FIRST_REWARD, true) ?: true
        }
        set(firstReward) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(FIRST_REWARD, firstReward)
            editor.apply()
        }

    var isFirstPromotion: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to true until false is written.
            return sp?.getBoolean(FIRST_PROMOTION, true) ?: true
        }
        set(firstPromotion) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(FIRST_PROMOTION, firstPromotion)
            editor.apply()
        }

    var provinceSn: Int
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 1
            // When the context is present but nothing was stored, the result is 0.
            return sp.getInt(PROVINCE_SN, 0)
        }
        set(provinceSn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putInt(PROVINCE_SN, provinceSn)
            editor.apply()
        }

    var districtSn: Int
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 1
            // The value is stored under the key spelled DISTRCT_SN; reads and writes must use that
            // exact string. An absent key gives 0.
            return sp.getInt(DISTRCT_SN, 0)
        }
        set(districtSn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putInt(DISTRCT_SN, districtSn)
            editor.apply()
        }

    var provinceName: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // An absent key gives an empty string rather than null.
            return sp.getString(PROVINCE_NAME, "") ?: ""
        }
        set(provinceName) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(PROVINCE_NAME, provinceName)
            editor.apply()
        }

    var isIntrodution: Boolean
        get() {
            // Unlike every other property, this one uses a separate preferences file named
            // HOTEL_PREFERENCE with the literal key "Introduce". Clearing MY_SHARED_PREF therefore
            // does not reset it.
            val sp = context?.getSharedPreferences("HOTEL_PREFERENCE", Context.MODE_PRIVATE)
            return sp?.getBoolean("Introduce", true) ?: false
        }
        set(introduce) {
            val editor = context?.getSharedPreferences("HOTEL_PREFERENCE", Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean("Introduce", introduce)
            editor.apply()
        }

    var tokenAccess: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // The raw token is read three times. The first read rejects a missing key and the
            // second rejects an empty string. Only then is the value prefixed. Example: a stored
            // "abc" returns "Bearer abc", while an absent or "" value returns "".
            return if (sp.getString(TOKEN_ACCESS, null) != null && !TextUtils.isEmpty(
                    sp.getString(
                        TOKEN_ACCESS,
                        ""
                    )
                )
            ) {
                "Bearer " + sp.getString(TOKEN_ACCESS, null)
            } else ""
        }
        set(tokenAccess) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // The setter stores exactly what it is given, with no prefix. Assigning the getter's
            // output back would therefore store "Bearer abc" and later read as "Bearer Bearer
            // abc". Callers must pass the bare token.
            editor.putString(TOKEN_ACCESS, tokenAccess)
            editor.apply()
        }

    var userInfo: UserInfo?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return null
            // A missing key gives null here. Gson's fromJson returns null for null input, so an
            // absent user reads as null rather than throwing.
            val json = sp.getString(USER_INFO, null)
            // A fresh Gson instance is created on every read. Stored JSON that does not match
            // UserInfo surfaces as a Gson parse exception from this getter.
            return Gson().fromJson(json, UserInfo::class.java)
        }
        set(userInfo) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Assigning null stores the JSON text "null". Gson parses that back to null, so a
            // cleared user reads the same as one that was never set.
            editor.putString(USER_INFO, Gson().toJson(userInfo))
            editor.apply()

            // The identifier is logged only for a non-null user and only after apply(). The new
            // value is therefore already visible to in-process readers when logUserIdentifier
            // runs.
            if (userInfo != null) {
                AirBridgeUtils.logUserIdentifier()
            }
        }

    var guestInformation: GuestInformationForm?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return null
            // The form is stored under the GUEST_BOOKING_AGODA key. An absent key yields null
            // through Gson's null handling.
            val json = sp.getString(GUEST_BOOKING_AGODA, null)
            return Gson().fromJson(json, GuestInformationForm::class.java)
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Serialization here goes through the toJson extension rather than a Gson instance.
            // The read side still parses with Gson, so both must agree on the JSON shape.
            editor.putString(GUEST_BOOKING_AGODA, value.toJson())
            editor.apply()
        }

    var userSettingInfo: AccountSettingForm?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return null
            // The fallback is the JSON of a default-constructed AccountSettingForm. When the key
            // is absent, the getter returns a fresh default form instead of null. Null comes back
            // only for a null context or a stored "null".
            val json = sp.getString(USER_SETTING_INFO, Gson().toJson(AccountSettingForm()))
            return Gson().fromJson(json, AccountSettingForm::class.java)
        }
        set(settingInfo) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Storing null writes the text "null", which later reads back as null instead of the
            // default form.
            editor.putString(USER_SETTING_INFO, Gson().toJson(settingInfo))
            editor.apply()
        }

    var isJustInstalledApp: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // A missing key and a null context both read as false.
            return sp?.getBoolean(JUST_INSTALLED_APP, false) ?: false
        }
        set(justInstalledApp) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(JUST_INSTALLED_APP, justInstalledApp)
            editor.apply()
        }

    var isReloadHomePage: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to false until true is stored.
            return sp?.getBoolean(RELOAD_HOME_PAGE, false) ?: false
        }
        set(reloadHomePage) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(RELOAD_HOME_PAGE, reloadHomePage)
            editor.apply()
        }

    var isOpenFirstTime: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to false, so a fresh install reads false until true is written.
            return sp?.getBoolean(OPEN_FIRST_TIME, false) ?: false
        }
        set(openFirstTime) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(OPEN_FIRST_TIME, openFirstTime)
            editor.apply()
        }

    var isChangeLanguage: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // The key is spelled CHANGE_LANGUAE, and that exact string is what sits on the device.
            return sp?.getBoolean(CHANGE_LANGUAE, false) ?: false
        }
        set(change) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(CHANGE_LANGUAE, change)
            editor.apply()
        }

    var dontAllowLocation: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to false when absent or when the context is null.
            return sp?.getBoolean(DONT_ALLOW_LOCATION, false) ?: false
        }
        set(change) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(DONT_ALLOW_LOCATION, change)
            editor.apply()
        }

    var isGetPermissionLocationAlready: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to false when absent or when the context is null.
            return sp?.getBoolean(IS_GET_PERMISSION_LOCATION_ALREADY, false) ?: false
        }
        set(change) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(IS_GET_PERMISSION_LOCATION_ALREADY, change)
            editor.apply()
        }

    var locationPermissionTimes: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // This is a plain Boolean flag under PERMISSION_LOCATION_TIME, defaulting to false.
            return sp?.getBoolean(PERMISSION_LOCATION_TIME, false) ?: false
        }
        set(change) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(PERMISSION_LOCATION_TIME, change)
            editor.apply()
        }

    var wasShowIntro: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to false, so the intro counts as not shown until true is stored.
            return sp?.getBoolean(WAS_SHOW_INTRO, false) ?: false
        }
        set(wasShowIntro) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(WAS_SHOW_INTRO, wasShowIntro)
            editor.apply()
        }

    // Stored under the "DONT_ALLOW_NOTIFICATION" key
    var wasShowNotificationPopup: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return false
            // Here a null context returns false through an early return, which gives the same
            // result as an absent key.
            return sp.getBoolean(WAS_SHOW_NOTIFICATION_POPUP, false)
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(WAS_SHOW_NOTIFICATION_POPUP, value)
            editor.apply()
        }

    var latitude: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return "0.0"
            // The coordinate is kept as text, and both a missing key and a null context give
            // "0.0". Callers must parse it themselves.
            return sp.getString(LATITUDE, null) ?: "0.0"
        }
        set(latitude) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(LATITUDE, latitude)
            editor.apply()
        }

    /**
     * The value is stored as a Long under OPEN_APP_INVITE, defaulting to 0.
     */
    var appOpenInvite: Long
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 0
            return sp.getLong(OPEN_APP_INVITE, 0)
        }
        set(invites) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putLong(OPEN_APP_INVITE, invites)
            editor.apply()
        }

    var longitude: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return "0"
            // The default here is "0", not "0.0" as for latitude. Code that compares the two
            // coordinates as strings sees different defaults.
            return sp.getString(LONGITUDE, null) ?: "0"
        }
        set(longitude) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(LONGITUDE, longitude)
            editor.apply()
        }

    var lastAreaName: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // An absent key gives an empty string.
            return sp.getString(LAST_AREA_NAME, "") ?: ""
        }
        set(lastAreaName) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(LAST_AREA_NAME, lastAreaName)
            editor.apply()
        }

    var lastDistrictSn: Int?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 1
            // 0 is the sentinel for "no district". A stored 0 reads back as null, so a real
            // district number 0 cannot be kept.
            val districtSn = sp.getInt(LAST_DISTRICT_SN, 0)
            return if (districtSn == 0) null else districtSn
        }
        set(lastDistrictSn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Null is written as 0, which matches the sentinel the getter turns back into null.
            // Example: assigning null stores 0, and the next read returns null.
            editor.putInt(LAST_DISTRICT_SN, lastDistrictSn ?: 0)
            editor.apply()
        }

    var lastProvinceSn: Int
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return 1
            // An absent key gives 0.
            return sp.getInt(LAST_PROVINCE_SN, 0)
        }
        set(lastProvinceSn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putInt(LAST_PROVINCE_SN, lastProvinceSn)
            editor.apply()
        }

    var provinceNoLocation: String?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Nullable: a missing key or a null context gives null.
            return sp?.getString(PROVINCE_NO_LOCATION, null)
        }
        set(provinceNoLocation) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Passing null to putString removes the key. That makes the next read return null.
            editor.putString(PROVINCE_NO_LOCATION, provinceNoLocation)
            editor.apply()
        }

    var address: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // A missing key gives an empty string.
            return sp.getString(ADDRESS, null) ?: ""
        }
        set(address) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putString(ADDRESS, address)
            editor.apply()
        }

    var autoSignIn: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to true, so automatic sign-in stays enabled until false is stored.
            return sp?.getBoolean(AUTO_SIGN, true) ?: true
        }
        set(autoSignIn) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            editor.putBoolean(AUTO_SIGN, autoSignIn)
            editor.apply()
        }

    var bookingList: String?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // This returns the raw stored string without parsing it. Any structure inside is up to
            // the callers.
            return sp?.getString(BOOKING_LIST, null)
        }
        set(bookingList) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Assigning null removes the key, and the getter then returns null.
            editor.putString(BOOKING_LIST, bookingList)
            editor.apply()
        }

    var language: String?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return "vi"
            // With a context present, an absent key returns null, not a language code. Callers
            // must handle null.
            return sp.getString(LANGUAGE, null)
        }
        set(language) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Assigning null removes the stored language.
            editor.putString(LANGUAGE, language)
            editor.apply()
        }

    var topics: MutableList<String>
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return mutableListOf()
            // The getter parses a JSON string array. An absent key reads as "", which Gson parses
            // to null; the elvis then turns that into an empty array. Example: a stored ["a","b"]
            // gives a new list [a, b].
            return (Gson().fromJson(
                sp.getString(TOPICS, "") ?: "",
                Array<String>::class.java
            ) ?: arrayOf()).toMutableList()
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Each read builds a new list, so adding to the returned list changes nothing stored.
            // The whole list must be assigned back through this setter to persist it.
            editor.putString(TOPICS, Gson().toJson(value))
            editor.apply()
        }
    /**
     * These key strings are what is written to the device. Changing any value would leave
     * previously saved data unreadable under the new key, and giving two constants the same string
     * would make two properties share one slot.
     */
    companion object {
        /**
         * Every property except isIntrodution uses this file name.
         */
        private const val MY_SHARED_PREF = "MY_SHARED_PREF"
        private const val TOKEN_ACCESS = "TOKEN_ACCESS"
        private const val USER_INFO = "USER_INFO"
        private const val GUEST_BOOKING_AGODA = "GUEST_BOOKING_AGODA"
        private const val USER_SETTING_INFO = "USER_SETTING_INFO"
        private const val JUST_INSTALLED_APP = "JUST_INSTALLED_APP"
        private const val OPEN_FIRST_TIME = "OPEN_FIRST_TIME"
        private const val RELOAD_HOME_PAGE = "RELOAD_HOME_PAGE"
        private const val CHANGE_LANGUAE = "CHANGE_LANGUAE"
        private const val DONT_ALLOW_LOCATION = "DONT_ALLOW_LOCATION"
        private const val WAS_SHOW_INTRO = "WAS_SHOW_INTRO"
        /**
         * The constant's name and its stored string differ. Only the string matters for what is
         * persisted.
         */
        private const val WAS_SHOW_NOTIFICATION_POPUP = "DONT_ALLOW_NOTIFICATION"
        private const val IS_GET_PERMISSION_LOCATION_ALREADY = "IS_GET_PERMISSION_LOCATION_ALREADY"
        private const val PERMISSION_LOCATION_TIME = "PERMISSION_LOCATION_TIME"
        private const val PROVINCE_NAME = "PROVINCE_NAME"
        private const val LATITUDE = "LATITUDE"
        private const val LONGITUDE = "LONGITUDE"
        private const val LAST_AREA_NAME = "LAST_AREA_NAME"
        private const val LAST_DISTRICT_SN = "LAST_DISTRICT_SN"
        private const val FIRST_SELECT_AREA = "FIRST_SELECT_AREA"
        private const val FIRST_MAIN = "FIRST_MAIN"
        private const val PROVINCE_SN = "PROVINCE_SN"
        private const val DISTRCT_SN = "DISTRCT_SN"
        private const val FIRST_PROMOTION = "FIRST_PROMOTION"
        private const val LAST_HOTEL_SN = "LAST_HOTEL_SN"
        private const val SEARCH_HISTORY = "SEARCH_HISTORY"
        private const val FIRST_REWARD = "FIRST_REWARD"
        private const val LAST_PROVINCE_SN = "LAST_PROVINCE_SN"
        private const val PROVINCE_NO_LOCATION = "PROVINCE_NO_LOCATION"
        private const val ADDRESS = "ADDRESS"
        private const val URL_BASE_DEFAULT_DEBUG = "URL_BASE_DEFAULT_DEBUG"
        private const val AUTO_SIGN = "AUTO_SIGN"
        private const val BOOKING_LIST = "BOOKING_LIST"
        private const val PAYMENT_INFORMATION = "PAYMENT_INFORMATION"
        private const val SETTING_APP = "SETTING_APP"
        private const val TOPICS = "TOPICS"
        private const val OPEN_APP_INVITE = "OPEN_APP_INVITE"
        private const val LANGUAGE = "LANGUAGE"
    }
}
