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
 * Wraps one private SharedPreferences file, MY_SHARED_PREF, except the introduction flag. A null
 * context is tolerated everywhere: reads return a fallback and writes are silently dropped. Every
 * write uses apply(), so the new value is visible to later reads at once while the disk write
 * happens in the background.
 */
class SharedPreferencesManager(val context: Context?) {

    val userBookingRequest: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            // The booking request is stored under the PAYMENT_INFORMATION key.
            return sp.getString(PAYMENT_INFORMATION, "") ?: ""
        }

    fun setUserBookingRequest(value: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(PAYMENT_INFORMATION, value)
        editor.apply()
    }

    val settingApp: String
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return ""
            return sp.getString(SETTING_APP, "") ?: ""
        }

    fun setSettingApp(value: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(SETTING_APP, value)
        editor.apply()
    }

    fun getLastHotelSn(): Long {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 0
        // An unset key yields 0.
        return sp.getLong(LAST_HOTEL_SN, 0)
    }

    fun setLastHotelSn(lastHotelSn: Long) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putLong(LAST_HOTEL_SN, lastHotelSn)
        editor.apply()
    }

    fun getSearchHistorySn(): Long {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 0
        // An unset key yields 0.
        return sp.getLong(SEARCH_HISTORY, 0)
    }

    fun setSearchHistorySn(searchHistorySn: Long) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putLong(SEARCH_HISTORY, searchHistorySn)
        editor.apply()
    }

    fun getBaseUrlDefaultDebug(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return ""
        return sp.getString(URL_BASE_DEFAULT_DEBUG, "") ?: ""
    }

    fun setBaseUrlDefaultDebug(value: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(URL_BASE_DEFAULT_DEBUG, value)
        editor.apply()
    }

    fun isFirstHomePage(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        // The "first" flags default to true, so they stay true until explicitly set to false.
        return sp?.getBoolean(FIRST_MAIN, true) ?: true
    }

    fun setFirstHomePage(firstMain: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(FIRST_MAIN, firstMain)
        editor.apply()
    }

    fun isFirstSelectArea(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        return sp?.getBoolean(FIRST_SELECT_AREA, true) ?: true
    }

    fun setFirstSelectArea(firstSelectArea: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(FIRST_SELECT_AREA, firstSelectArea)
        editor.apply()
    }

    fun isFirstReward(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        return sp?.getBoolean(FIRST_REWARD, true) ?: true
    }

    fun setFirstReward(firstReward: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(FIRST_REWARD, firstReward)
        editor.apply()
    }

    fun isFirstPromotion(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        return sp?.getBoolean(FIRST_PROMOTION, true) ?: true
    }

    fun setFirstPromotion(firstPromotion: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(FIRST_PROMOTION, firstPromotion)
        editor.apply()
    }

    fun getProvinceSn(): Int {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 1
        // An unset key yields 0.
        return sp.getInt(PROVINCE_SN, 0)
    }

    fun setProvinceSn(provinceSn: Int) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putInt(PROVINCE_SN, provinceSn)
        editor.apply()
    }

    fun getDistrictSn(): Int {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 1
        // An unset key yields 0.
        return sp.getInt(DISTRCT_SN, 0)
    }

    fun setDistrictSn(districtSn: Int) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putInt(DISTRCT_SN, districtSn)
        editor.apply()
    }

    fun getProvinceName(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return ""
        return sp.getString(PROVINCE_NAME, "") ?: ""
    }

    fun setProvinceName(provinceName: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(PROVINCE_NAME, provinceName)
        editor.apply()
    }

    fun isIntrodution(): Boolean {
        // Lives in a separate file, "HOTEL_PREFERENCE", under a literal key, so clearing
        // MY_SHARED_PREF does not reset it.
        val sp = context?.getSharedPreferences("HOTEL_PREFERENCE", Context.MODE_PRIVATE)
        return sp?.getBoolean("Introduce", true) ?: false
    }

    fun setIntrodution(introduce: Boolean) {
        val editor = context?.getSharedPreferences("HOTEL_PREFERENCE", Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean("Introduce", introduce)
        editor.apply()
    }

    fun getTokenAccess(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return ""
        // Returns the stored token ready for an Authorization header, e.g. stored "abc" gives
        // "Bearer abc". A missing or empty token gives "" rather than a bare "Bearer ".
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

    fun setTokenAccess(tokenAccess: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        // Store the raw token only. The prefix is added on read, so saving a value from
        // getTokenAccess would yield "Bearer Bearer ...".
        editor.putString(TOKEN_ACCESS, tokenAccess)
        editor.apply()
    }

    fun getUserInfo(): UserInfo? {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return null
        val json = sp.getString(USER_INFO, null)
        // Gson returns null for a null string, so an unset key gives null. Stored text that is not
        // valid JSON makes fromJson throw.
        return Gson().fromJson(json, UserInfo::class.java)
    }

    fun setUserInfo(userInfo: UserInfo?) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        // A null userInfo is written as the JSON text "null", which getUserInfo reads back as
        // null. This is how the user is cleared.
        editor.putString(USER_INFO, Gson().toJson(userInfo))
        editor.apply()

        // Runs after apply(), so the new user is already in memory when the identifier is logged.
        // Clearing the user logs nothing.
        if (userInfo != null) {
            AirBridgeUtils.logUserIdentifier()
        }
    }

    fun getGuestInformation(): GuestInformationForm? {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return null
        // An unset key yields a null string, which Gson turns into a null result.
        val json = sp.getString(GUEST_BOOKING_AGODA, null)
        return Gson().fromJson(json, GuestInformationForm::class.java)
    }

    fun setGuestInformation(value: GuestInformationForm?) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(GUEST_BOOKING_AGODA, value.toJson())
        editor.apply()
    }

    fun getUserSettingInfo(): AccountSettingForm? {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return null
        // The fallback is a serialized default AccountSettingForm, so an unset key yields a fresh
        // default form rather than null.
        val json = sp.getString(USER_SETTING_INFO, Gson().toJson(AccountSettingForm()))
        return Gson().fromJson(json, AccountSettingForm::class.java)
    }

    fun setUserSettingInfo(settingInfo: AccountSettingForm?) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        // Passing null stores "null". getUserSettingInfo then returns null, not the default form.
        editor.putString(USER_SETTING_INFO, Gson().toJson(settingInfo))
        editor.apply()
    }

    fun isJustInstalledApp(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        // Unlike the "first" flags, these flags default to false until set.
        return sp?.getBoolean(JUST_INSTALLED_APP, false) ?: false
    }

    fun setJustInstalledApp(justInstalledApp: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(JUST_INSTALLED_APP, justInstalledApp)
        editor.apply()
    }

    fun isReloadHomePage(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        return sp?.getBoolean(RELOAD_HOME_PAGE, false) ?: false
    }

    fun setReloadHomePage(reloadHomePage: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(RELOAD_HOME_PAGE, reloadHomePage)
        editor.apply()
    }

    fun isOpenFirstTime(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        return sp?.getBoolean(OPEN_FIRST_TIME, false) ?: false
    }

    fun setOpenFirstTime(openFirstTime: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(OPEN_FIRST_TIME, openFirstTime)
        editor.apply()
    }

    fun isChangeLanguage(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        return sp?.getBoolean(CHANGE_LANGUAE, false) ?: false
    }

    fun setChangeLanguage(change: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(CHANGE_LANGUAE, change)
        editor.apply()
    }

    val dontAllowLocation: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            return sp?.getBoolean(DONT_ALLOW_LOCATION, false) ?: false
        }

    fun setDontAllowLocation(change: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(DONT_ALLOW_LOCATION, change)
        editor.apply()
    }

    val isGetPermissionLocationAlready: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            return sp?.getBoolean(IS_GET_PERMISSION_LOCATION_ALREADY, false) ?: false
        }

    fun setGetPermissionLocationAlready(change: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(IS_GET_PERMISSION_LOCATION_ALREADY, change)
        editor.apply()
    }

    val locationPermissionTimes: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            return sp?.getBoolean(PERMISSION_LOCATION_TIME, false) ?: false
        }

    fun setLocationPermissionTimes(change: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(PERMISSION_LOCATION_TIME, change)
        editor.apply()
    }

    val wasShowIntro: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            return sp?.getBoolean(WAS_SHOW_INTRO, false) ?: false
        }

    fun setWasShowIntro(wasShowIntro: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(WAS_SHOW_INTRO, wasShowIntro)
        editor.apply()
    }

    // Stored under the "DONT_ALLOW_NOTIFICATION" key
    fun getWasShowNotificationPopup(): Boolean {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return false
        return sp.getBoolean(WAS_SHOW_NOTIFICATION_POPUP, false)
    }

    fun setWasShowNotificationPopup(value: Boolean) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putBoolean(WAS_SHOW_NOTIFICATION_POPUP, value)
        editor.apply()
    }

    fun getLatitude(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return "0.0"
        // Coordinates are kept as strings. An unset latitude reads as "0.0".
        return sp.getString(LATITUDE, null) ?: "0.0"
    }

    fun setLatitude(latitude: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(LATITUDE, latitude)
        editor.apply()
    }

    fun getAppOpenInvite(): Long {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 0
        // An unset key yields 0.
        return sp.getLong(OPEN_APP_INVITE, 0)
    }

    fun setAppOpenInvite(invites: Long) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putLong(OPEN_APP_INVITE, invites)
        editor.apply()
    }

    fun getLongitude(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return "0"
        // An unset longitude reads as "0", which parses to the same 0.0 as the latitude fallback.
        return sp.getString(LONGITUDE, null) ?: "0"
    }

    fun setLongitude(longitude: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(LONGITUDE, longitude)
        editor.apply()
    }

    fun getLastAreaName(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return ""
        return sp.getString(LAST_AREA_NAME, "") ?: ""
    }

    fun setLastAreaName(lastAreaName: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(LAST_AREA_NAME, lastAreaName)
        editor.apply()
    }

    fun getLastDistrictSn(): Int? {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 1
        val districtSn = sp.getInt(LAST_DISTRICT_SN, 0)
        // 0 means no district, so an unset key and a stored null both come back as null. A
        // district numbered 0 cannot be told apart from none.
        return if (districtSn == 0) null else districtSn
    }

    fun setLastDistrictSn(lastDistrictSn: Int?) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        // Null is kept as the 0 sentinel that getLastDistrictSn maps back to null.
        editor.putInt(LAST_DISTRICT_SN, lastDistrictSn ?: 0)
        editor.apply()
    }

    fun getLastProvinceSn(): Int {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return 1
        // An unset key yields 0.
        return sp.getInt(LAST_PROVINCE_SN, 0)
    }

    fun setLastProvinceSn(lastProvinceSn: Int) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putInt(LAST_PROVINCE_SN, lastProvinceSn)
        editor.apply()
    }

    fun getProvinceNoLocation(): String? {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
        // Null both when the key is unset and when there is no context.
        return sp?.getString(PROVINCE_NO_LOCATION, null)
    }

    fun setProvinceNoLocation(provinceNoLocation: String?) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        // Per the Android editor contract, putting a null string removes the key, so a null here
        // reads back as null.
        editor.putString(PROVINCE_NO_LOCATION, provinceNoLocation)
        editor.apply()
    }

    fun getAddress(): String {
        val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            ?: return ""
        return sp.getString(ADDRESS, null) ?: ""
    }

    fun setAddress(address: String) {
        val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?.edit()
            ?: return
        editor.putString(ADDRESS, address)
        editor.apply()
    }

    var autoSignIn: Boolean
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
            // Defaults to true when never set.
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
            return sp?.getString(BOOKING_LIST, null)
        }
        set(bookingList) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Assigning null removes the key.
            editor.putString(BOOKING_LIST, bookingList)
            editor.apply()
        }

    var language: String?
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return "vi"
            // An unset key yields null, so callers must supply their own default.
            return sp.getString(LANGUAGE, null)
        }
        set(language) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // Assigning null removes the key, so the next read returns null.
            editor.putString(LANGUAGE, language)
            editor.apply()
        }

    var topics: MutableList<String>
        get() {
            val sp = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                ?: return mutableListOf()
            // An unset key reads as "", which Gson maps to null, giving an empty list. Stored
            // ["a","b"] gives a new list of "a" and "b". The list is a copy, so changes persist
            // only when it is assigned back to topics.
            return (Gson().fromJson(
                sp.getString(TOPICS, "") ?: "",
                Array<String>::class.java
            ) ?: arrayOf()).toMutableList()
        }
        set(value) {
            val editor = context?.getSharedPreferences(MY_SHARED_PREF, Context.MODE_PRIVATE)
                    ?.edit()
                ?: return
            // The whole list is rewritten as one JSON array each time it is assigned.
            editor.putString(TOPICS, Gson().toJson(value))
            editor.apply()
        }

    /**
     * These key strings are what is stored on the device. Changing any value, even a misspelled
     * one, orphans the data already saved under the old key.
     */
    companion object {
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
