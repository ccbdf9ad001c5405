/*
 * Gathers app-wide helpers in one singleton object: display and unit conversions, date and number
 * formatting, promotion lookups, app-version comparison, deep-link routing, notification text and
 * defaults for booking requests. Deep links flow from handleDeeplink, which unwraps redirect
 * links, to handleDeeplinkNormal, which turns the URI into a DeeplinkForm kept in
 * App.deeplinkForm. From there they go to handleFlowDeeplink, which consumes and clears that form
 * on the current activity. App.deeplinkForm is the state shared by these steps, so a form left set
 * stays pending until an activity consumes it. The booking extensions change the receiving
 * UserBookingRequest in place and return it, filling dates and times from the hotel or room form
 * and the current clock.
 */
package com.selvatix.hotel.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.enum_.TargetAction
import com.selvatix.hotel.models.form.DeeplinkForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.LocalTimeForm
import com.selvatix.hotel.models.form.datetime.appendTime
import com.selvatix.hotel.models.form.datetime.checkRightNow
import com.selvatix.hotel.models.form.datetime.roundMinutes
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.formatCurrency as formatCurrencyKExt
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.hideKeyboard as hideKeyboardExt
import com.selvatix.hotel.utils.extensions.showKeyboard as showKeyboardExt
import com.selvatix.hotel.utils.extensions.logoutFacebookAndGoogle
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import java.net.InetAddress

/**
 * Kotlin object, so every member lives on one shared instance; Java callers reach it through
 * getInstance() or the INSTANCE field.
 */
object Utils {
    /** The old Java code's singleton call form, `Utils.getInstance().x(...)`. */
    @JvmStatic
    fun getInstance() = this

    // Old Java callers' names for the current formatters.
    fun formatCurrency(amount: Int): String = amount.formatNumber()

    /**
     * Delegates to the formatCurrency extension, which is imported under another name so it does
     * not clash with this object's own formatCurrency.
     */
    fun formatCurrencyK(amount: Int): String = amount.formatCurrencyKExt()

    /**
     * Scales dp by the screen density and truncates toward zero: 1.5 dp at density 2.75 gives
     * 4.125, returned as 4.
     */
    fun convertDpToPixel(dp: Float, context: Context): Int =
        (dp * context.resources.displayMetrics.density).toInt()

    /**
     * Both Activity overloads forward to keyboard extensions imported under aliases, keeping these
     * names for callers of the object.
     */
    fun hideKeyboard(activity: android.app.Activity) = activity.hideKeyboardExt()

    fun showKeyboard(activity: android.app.Activity) = activity.showKeyboardExt()

    /**
     * Hides the soft keyboard through InputMethodManager using the window token of view, so it
     * works wherever a view is at hand; flag 0 asks for no special hide behaviour.
     */
    fun hideKeyboard(context: Context, view: android.view.View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A base dp size scaled from a 360 dp wide screen to [width] pixels. */
    fun getFontSizeAutomatically(context: Context, width: Int, size: Int): Float =
        size * width / context.resources.displayMetrics.density / 360f

    /** Memo text from the server keeps its line breaks as the two characters `\n`. */
    fun parseStringMemo(memo: String?): String = memo.orEmpty().replace("\\n", "\n")

    /** A failed or unexpected server answer: tells the user the server could not be reached. */
    fun CheckDeloy(activity: android.app.Activity) =
        android.widget.Toast.makeText(activity, R.string.server_connection_failed, android.widget.Toast.LENGTH_SHORT).show()

    /** Appends a user action and its target to the stored trail. */
    fun trackActionUser(context: Context, action: Int, target: Long) =
        com.selvatix.hotel.tracker.AppTracker.getInstance().setFlow(context, "_$action:$target")

    /** Whether the hotel's promotion applies to a room: [roomApplyPromotion] lists room sns, comma separated. */
    fun checkRoomTypeDiscount(roomApplyPromotion: String?, roomSn: Int, promotionType: Int): Boolean =
        roomApplyPromotion.isNullOrEmpty() || roomApplyPromotion.split(",").any { it.trim() == roomSn.toString() }

    /** The serial of the hotel's promotion from the home page's max discounts, or "". */
    fun getPromotionSn(hotelSn: Int): String =
        com.selvatix.hotel.HotelApplication.mapPromotionInfoForm?.get(hotelSn.toString())?.promotionSn.orEmpty()

    /** The hotel's promotion amounts off the first-hours, overnight and one-day prices (0: none). */
    fun getPromotionInfoForm(hotelSn: Int, firstHours: Int, overnight: Int, oneDay: Int, bonusFirstHours: Int): IntArray {
        // No promotion map, or no entry keyed by the hotel serial as text, gives three zeros.
        val form = com.selvatix.hotel.HotelApplication.mapPromotionInfoForm?.get(hotelSn.toString())
            ?: return IntArray(3)
        // Results keep the order first hours, overnight, one day; each amount is the form's
        // discountOf for that price.
        return intArrayOf(firstHours, overnight, oneDay).map { form.discountOf(it) }.toIntArray()
    }

    /**
     * Totals a duration in seconds: 1 h, 2 min and 3 s give 3600 + 120 + 3 = 3723.
     */
    fun parseSeconds(hours: Int, minutes: Int, seconds: Int): Int = hours * 3600 + minutes * 60 + seconds

    /**
     * Keeps only digit characters, so separators, currency symbols and a minus sign are dropped:
     * "1.250.000 ₫" gives 1250000. Text with no digits, or with digits too long for a Long, gives
     * 0.
     */
    fun parseCurrency(text: String): Number = text.filter { it.isDigit() }.toLongOrNull() ?: 0L

    /**
     * Below 1000 m the metres are truncated to a whole number (850.6 gives "850m"). From 1000 m
     * one decimal is shown with an English locale, so the separator is a dot (1234 gives "1.2km").
     */
    fun meterToKm(meters: Float): String =
        if (meters < 1000) "${meters.toInt()}m" else String.format(java.util.Locale.ENGLISH, "%.1fkm", meters / 1000)

    /**
     * Parses with an English-locale SimpleDateFormat. A null date is parsed as empty text, which
     * fails, so null input and any parse error both yield null through runCatching.
     */
    fun convertStringToDate(date: String?, format: String): java.util.Date? =
        runCatching { java.text.SimpleDateFormat(format, java.util.Locale.ENGLISH).parse(date.orEmpty()) }.getOrNull()

    /** [date] re-formatted from [formatStart] to [formatEnd]; unparsable dates stay as given. */
    fun convertPaymentExpireDate(date: String?, formatStart: String, formatEnd: String): String? =
        convertStringToDate(date, formatStart)?.let { java.text.SimpleDateFormat(formatEnd, java.util.Locale.ENGLISH).format(it) } ?: date

    /** A shown date (date_format_view) in the request form (date_format_request), or null. */
    fun formatDate(context: Context, date: String?): String? = convertStringToDate(date, context.getString(R.string.date_format_view))
        ?.let { java.text.SimpleDateFormat(context.getString(R.string.date_format_request), java.util.Locale.ENGLISH).format(it) }

    /**
     * Converts the request format back to the view format; unlike formatDate, an unparsable value
     * comes back unchanged rather than null.
     */
    fun formatDateDisplay(context: Context, date: String?): String? =
        convertPaymentExpireDate(date, context.getString(R.string.date_format_request), context.getString(R.string.date_format_view))

    /**
     * Same result as formatDateDisplay.
     */
    fun formatDateddmmyyyy(context: Context, date: String?): String? = formatDateDisplay(context, date)

    /** Distance in metres from the user's stored location to the hotel. */
    fun calculateDistance(hotel: com.selvatix.hotel.model.view.HotelForm, context: Context): Float {
        // distanceBetween writes its results into this array, and one slot is enough for the
        // distance alone.
        val result = FloatArray(1)
        // A missing or non-numeric stored latitude or longitude is read as 0.0, so the distance is
        // then measured from that point instead of failing.
        android.location.Location.distanceBetween(
            PreferenceUtils.getLatLocation(context).toDoubleOrNull() ?: 0.0, PreferenceUtils.getLongLocation(context).toDoubleOrNull() ?: 0.0,
            hotel.latitude, hotel.longitude, result
        )
        return result[0]
    }

    /**
     * Drops one leading zero of the local number before adding the code: code "84" with "0901"
     * gives "84901", and a number without a leading zero is kept whole.
     */
    fun toFullMobile(code: String, phone: String): String = code + phone.removePrefix("0")

    /**
     * Splits on commas and removes empty pieces, so "1,,2," gives ["1", "2"]. Spaces around pieces
     * are kept, and null gives an empty list.
     */
    fun parseListString(text: String?): List<String> = text.orEmpty().split(",").filter { it.isNotEmpty() }

    /**
     * Trims each piece and skips any that is not a whole number: " 3, x,4" gives [3, 4].
     */
    fun parseListCategory(text: String?): IntArray = parseListString(text).mapNotNull { it.trim().toIntOrNull() }.toIntArray()

    /** Whether any part of [view] is on the screen. */
    fun isVisible(view: android.view.View): Boolean = view.isShown && view.getLocalVisibleRect(android.graphics.Rect())

    /**
     * Reads the Wi-Fi IPv4 address as dotted text; on versions below M nothing is read and the
     * empty default is returned.
     */
    fun getClientIp(context: Context): String {
        var ipAddress = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val wm =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val ipInt = wm.connectionInfo?.ipAddress ?: 0
                // The integer holds the first octet in its lowest byte, so octets are taken from
                // the low end upward: 0x0100A8C0 gives 192.168.0.1.
                val ipAddr = String.format(
                    "%d.%d.%d.%d",
                    ipInt and 0xff,
                    ipInt shr 8 and 0xff,
                    ipInt shr 16 and 0xff,
                    ipInt shr 24 and 0xff
                )
                // The dotted text goes through InetAddress; any exception here or earlier in the
                // block returns an empty string.
                ipAddress = InetAddress.getByName(ipAddr).hostAddress
            } catch (e: Exception) {
                return ""
            }
        }
        return ipAddress
    }

    /**
     * Results of compareVersion, dispatched by handleUpdateApp; any value other than FORCE_UPDATE
     * and SUGGEST_UPDATE counts as no update.
     */
    private const val FORCE_UPDATE = 1
    private const val SUGGEST_UPDATE = 2
    private const val NOTHING_UPDATE = 0

    /**
     * Compares major, then minor, then patch. A lower app major or minor than the server's forces
     * an update, and a higher one needs none. When both match, only a lower patch suggests one:
     * app 2.3.1 against 2.3.4 suggests, 2.3.9 against 2.4.0 forces, and 2.4.0 against 2.3.9 needs
     * nothing.
     */
    private fun compareVersion(
        newVersion: String,
        appVersion: String
    ): Int {
        val arrayApp = changeVersionToInt(version = appVersion)
        val arrayNew = changeVersionToInt(version = newVersion)
        val dataParams = HashMap<String, String>()
        dataParams["appVer"] = appVersion.toString()
        dataParams["serVer"] = newVersion.toString()
        val appMajor = arrayApp[0]
        val newMajor = arrayNew[0]
        return if (appMajor > newMajor) NOTHING_UPDATE
        else if (appMajor < newMajor) FORCE_UPDATE
        else {
            val appMinor = arrayApp[1]
            val newMinor = arrayNew[1]
            if (appMinor > newMinor) NOTHING_UPDATE
            else if (appMinor < newMinor) FORCE_UPDATE
            else {
                return if (arrayApp[2] < arrayNew[2]) {
                    SUGGEST_UPDATE
                } else {
                    NOTHING_UPDATE
                }
            }
        }
    }

    fun isDebug(): Boolean {
        return false
    }

    /**
     * Runs at most one of the optional callbacks, chosen by compareVersion; a null callback means
     * that outcome does nothing.
     */
    fun handleUpdateApp(
        newVersion: String,
        appVersion: String,
        forceUpdate: (() -> Unit)? = null,
        suggestUpdate: (() -> Unit)? = null,
        noUpdate: (() -> Unit)? = null
    ) {
        when (compareVersion(newVersion, appVersion)) {
            FORCE_UPDATE -> {
                forceUpdate?.invoke()
            }
            SUGGEST_UPDATE -> {
                suggestUpdate?.invoke()
            }
            else -> {
                noUpdate?.invoke()
            }
        }
    }

    /**
     * Reads the height from the system Resources, independent of any activity or context passed
     * in.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Turns "major.minor.patch" into three ints, with missing parts left at 0: null gives [0, 0,
     * 0].
     */
    private fun changeVersionToInt(version: String?): IntArray {
        val arrayInt = intArrayOf(0, 0, 0)
        version?.let {
            try {
                val separated = it.split(Regex("\\.")).toTypedArray()
                for (i in 0..2) {
                    if (i == 2 && separated.size != 3) {
                        arrayInt[i] = 0
                    } else {
                        // A non-numeric part or a missing minor throws. The catch keeps the parts
                        // parsed so far and leaves the rest at 0, so "2.x.1" and "2" both give [2,
                        // 0, 0].
                        arrayInt[i] = separated[i].toInt()
                    }
                }
            } catch (ignore: Exception) {

            }
        }
        return arrayInt
    }

    /**
     * Entry point for incoming links. Links in the app's own scheme go straight to
     * handleDeeplinkNormal. With the https or dynamic-links.example scheme, the two redirect hosts
     * carry the real link in a query parameter, while the two hotelapp hosts are passed on as they
     * are. Any other scheme or host is ignored.
     */
    fun handleDeeplink(uri: Uri, title: String? = null) {
        LogUtils.logE(uri.toJson())
        // A link without a host is dropped before any scheme check.
        if (uri.host == null) return
        when (uri.scheme) {
            "approhotel" -> {
                handleDeeplinkNormal(uri, title)
            }
            "https" -> {
                when (uri.host) {
                    "app.adjust.com", "short-links.example" -> {
                        // The nested link comes from the first parameter present, in the order
                        // deeplink, deep_link, adj_deep_link; if none is present or the value is
                        // empty, nothing happens.
                        val deeplinkString = uri.getQueryParameter("deeplink")//first
                            ?: uri.getQueryParameter("deep_link")//second
                            ?: uri.getQueryParameter("adj_deep_link")//third

                        deeplinkString?.let {
                            if (it.isNotEmpty()) {
                                // The unwrapped link goes to handleDeeplinkNormal, not back here.
                                // It is acted on only if it uses the app scheme, or https with a
                                // hotelapp host, and a redirect inside it is not unwrapped again.
                                Uri.parse(it)?.let { uriCheck ->
                                    handleDeeplinkNormal(uriCheck, title)
                                }
                            }
                        }
                    }
                    "hotelapp-links.example" -> {
                        handleDeeplinkNormal(uri, title)
                    }
                    "hotelapp.example" -> {
                        handleDeeplinkNormal(uri, title)
                    }
                }
            }
            "dynamic-links.example" -> {
                // Same host handling as the https branch above.
                when (uri.host) {
                    "app.adjust.com", "short-links.example" -> {

                        val deeplinkString = uri.getQueryParameter("deeplink")//first
                            ?: uri.getQueryParameter("deep_link")//second
                            ?: uri.getQueryParameter("adj_deep_link")//third

                        deeplinkString?.let {
                            if (it.isNotEmpty()) {
                                Uri.parse(it)?.let { uriCheck ->
                                    handleDeeplinkNormal(uriCheck, title)
                                }
                            }
                        }
                    }
                    "hotelapp-links.example" -> {
                        handleDeeplinkNormal(uri, title)
                    }
                    "hotelapp.example" -> {
                        handleDeeplinkNormal(uri, title)
                    }
                }
            }
        }
    }

    /**
     * Builds App.deeplinkForm from the link and then, if an activity is in front, routes to it.
     * For a link this method does not recognise, the earlier App.deeplinkForm stays as it was and
     * is still routed.
     */
    private fun handleDeeplinkNormal(uri: Uri, title: String? = null) {
        if (uri.scheme == null || uri.host == null) return
        when (uri.scheme) {
            "approhotel" -> {
                // App-scheme links: for the listed hosts the last path segment is the target
                // serial, so host hotelSn with last segment 123 gives action "hotelSn" and
                // targetSn 123. Other hosts get a form without a target.
                when (uri.host) {
                    "hotelSn", "hotelCollection", "lastHotel", "promotionSn", "promotionList", "districtSn", "referralProgram", "bookingDetail", "booking", "openAppInvite" -> {
                        uri.lastPathSegment?.let {
                            try {
                                // A segment that is not a whole number makes toLong throw; the
                                // exception is logged and App.deeplinkForm is not reassigned.
                                App.deeplinkForm = when (uri.host) {
                                    "openAppInvite" -> {
                                        // For openAppInvite the segment is kept in shared
                                        // preferences instead of the form, which carries target 0.
                                        App.instance.sharedPref.appOpenInvite = it.toLong()
                                        DeeplinkForm(
                                            action = uri.host!!,
                                            targetSn = 0,
                                            title = title ?: ""
                                        )
                                    }
                                    else -> {
                                        DeeplinkForm(
                                            action = uri.host!!,
                                            targetSn = it.toLong(),
                                            title = title ?: ""
                                        )
                                    }
                                }

                            } catch (e: Exception) {
                                FirebaseUtils.logCrashlytics(e)
                            }
                        } ?: run {
                            // With no path segment, the form is built from the host alone, as for
                            // unlisted hosts.
                            uri.host?.let {
                                App.deeplinkForm = getDeeplinkFormWithoutTarget(it, title)
                            }
                        }
                    }
                    else -> {
                        uri.host?.let {
                            App.deeplinkForm = getDeeplinkFormWithoutTarget(it, title)
                        }
                    }
                }
            }
            "https" -> {
                // Web links read the action from the last path segment and the serials from query
                // parameters. Only promotion, promotionList, hotelList, referralProgram,
                // bookingDetail and hotel are recognised, and at most one of the separate when
                // blocks below matches a given segment.
                when (uri.host) {
                    "hotelapp.example" -> {
                        uri.lastPathSegment?.let {
                            when (it) {
                                "promotion", "promotionList" -> {
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri),
                                        title = getTitle(uri)
                                    )
                                }

                            }
                            // hotelList takes its target from the hotelCollection parameter, plus
                            // province and district: hotelCollection=5&province=1 gives targetSn
                            // 5, provinceSn 1 and districtSn 0.
                            when (it) {
                                "hotelList" -> {//hot_collection
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri, "hotelCollection"),
                                        title = getTitle(uri),
                                        provinceSn = getSnFromDeeplinkInt(uri, "province"),
                                        districtSn = getSnFromDeeplinkInt(uri, "district")
                                    )
                                }
                            }
                            when (it) {
                                "referralProgram" -> {
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri),
                                        title = getTitle(uri)
                                    )
                                }

                            }
                            // bookingDetail has no serial; its token query parameter travels in
                            // the title field, or "" when absent.
                            when (it) {
                                "bookingDetail" -> {
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = 0,
                                        title = getValueFromDeeplink(uri, "token")
                                    )
                                }

                            }
                            // The hotel action keeps an empty title, unlike promotion and
                            // referralProgram, which take it from the title parameter.
                            when (it) {
                                "hotel" -> {

                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri),
                                        title = ""
                                    )
                                }

                            }
                        }
                    }
                    "hotelapp-links.example" -> {
                        // Same handling as the hotelapp.example host above; a change to one block
                        // needs the same change here.
                        uri.lastPathSegment?.let {
                            when (it) {
                                "promotion", "promotionList" -> {
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri),
                                        title = getTitle(uri)
                                    )
                                }

                            }
                            when (it) {
                                "hotelList" -> {//hot_collection
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri, "hotelCollection"),
                                        title = getTitle(uri),
                                        provinceSn = getSnFromDeeplinkInt(uri, "province"),
                                        districtSn = getSnFromDeeplinkInt(uri, "district")
                                    )
                                }
                            }
                            when (it) {
                                "referralProgram" -> {
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri),
                                        title = getTitle(uri)
                                    )
                                }

                            }
                            when (it) {
                                "bookingDetail" -> {
                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = 0,
                                        title = getValueFromDeeplink(uri, "token")
                                    )
                                }

                            }
                            when (it) {
                                "hotel" -> {

                                    App.deeplinkForm = DeeplinkForm(
                                        action = it,
                                        targetSn = getSnFromDeeplink(uri),
                                        title = ""
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
        // Routing runs only when the application context and a current activity exist and the
        // app's process is listed as running. Otherwise the form stays in App.deeplinkForm for a
        // later handleFlowDeeplink call.
        App.instance.applicationContext?.let { context ->
            App.currentActivity?.let { activity ->
                if (isAppRunning(
                        context,
                        App.instance.packageName
                    ) && App.currentActivity != null
                ) {
                    // Tab actions must be handled by MainActivity. From any other screen,
                    // MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP and the current screen
                    // is finished, leaving App.deeplinkForm set so MainActivity can consume it.
                    // Calling handleFlowDeeplink here would instead discard the form.
                    if (App.deeplinkForm != null && activity !is MainActivity
                        && (App.deeplinkForm?.action == "rewards" || App.deeplinkForm?.action == "referralProgram" || App.deeplinkForm?.action == "foryou" || App.deeplinkForm?.action == "moreCollection")
                    ) {
                        activity.apply {
                            activity.startActivity(
                                Intent(activity, MainActivity::class.java).setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                            )
                            activity.finish()
                        }
                    } else {
                        // Here the activity is MainActivity or the action is not a tab action; a
                        // null form does nothing there.
                        handleFlowDeeplink(activity)
                    }
                }
            }
        }
    }

    // without a stored hotel a "lastHotel" link gets an empty action
    private fun getDeeplinkFormWithoutTarget(host: String, title: String? = null) =
        DeeplinkForm(
            action = if (host == "lastHotel" && App.instance.sharedPref.lastHotelSn == 0L) "" else host,
            targetSn = if (host == "lastHotel" && App.instance.sharedPref.lastHotelSn != 0L) {
                // Only lastHotel gets a target without a path segment, read from the stored
                // lastHotelSn.
                App.instance.sharedPref.lastHotelSn
            } else {
                0
            },
            title = title ?: ""
        )

    /**
     * Scans running processes for one named exactly as packageName; a null process list counts as
     * not running.
     */
    private fun isAppRunning(context: Context, packageName: String = "com.selvatix.hotel"): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.runningAppProcesses?.forEach { info ->
            if (info.processName == packageName) {
                return true
            }
        }
        return false
    }

    private fun getValueFromDeeplink(uri: Uri, key: String = "sn"): String =
        uri.getQueryParameter(key) ?: ""

    /**
     * A missing parameter gives 0. A non-numeric one such as sn=abc is logged and also gives 0, so
     * callers cannot tell the two cases apart.
     */
    private fun getSnFromDeeplink(uri: Uri, key: String = "sn"): Long =
        uri.getQueryParameter(key)?.let {
            try {
                it.toLong()
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
                0L
            }
        } ?: 0

    /**
     * Int version of getSnFromDeeplink with the same 0 fallbacks; values beyond Int range also
     * fail and give 0.
     */
    private fun getSnFromDeeplinkInt(uri: Uri, key: String = "sn"): Int =
        uri.getQueryParameter(key)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
                0
            }
        } ?: 0

    /**
     * A missing title parameter gives "HotelApp". A present one is split by language, and
     * "HotelApp" is kept if splitting throws.
     */
    private fun getTitle(uri: Uri): String =
        uri.getQueryParameter("title")?.let {
            var title = "HotelApp"
            try {
                title = splitTextLanguage(it)
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
            }
            title
        } ?: "HotelApp"

    // text comes as "vietnamese|english"
    fun splitTextLanguage(string: String): String {
        var result = string
        if (string.isNotEmpty()) {
            // Only the first two parts are used: the first with display language "vi", otherwise
            // the second, so "Ưu đãi|Deals" shows "Deals". Text without "|" is returned whole, and
            // empty text stays empty.
            val list = string.split("|")
            val displayLanguage = LocaleUtils.getDisplayLanguage()
            result = if (list.size > 1) {
                if (displayLanguage == "vi") list[0] else list[1]
            } else {
                list[0]
            }
        }
        return result
    }

    /**
     * Consumes App.deeplinkForm on the given activity. Tab actions are dropped unless the activity
     * is MainActivity, where they switch the bottom navigation and the shown tab. Other actions
     * become an Intent built from the form, which is then started.
     */
    fun handleFlowDeeplink(activity: BaseActivity<*>) {
        App.deeplinkForm?.let { deeplink ->
            if (deeplink.action == "referralProgram" || deeplink.action == "foryou" || deeplink.action == "moreCollection" || deeplink.action == "rewards") {
                if (activity !is MainActivity) {
                    App.deeplinkForm = null
                } else {
                    try {
                        // Each branch clears the form, so the same link is not handled again on
                        // the next call.
                        when (App.deeplinkForm!!.action) {
                            "referralProgram" -> {
                                App.deeplinkForm = null
                                // Set before the tab changes, so it is already true when
                                // changeTab(2) runs.
                                activity.gotoReferralPageFromDeepLink = true
                                activity.bindingMain.bnvMain.selectedItemId =
                                    R.id.navigation_reward
                                activity.changeTab(2)
                            }
                            "rewards" -> {
                                App.deeplinkForm = null
                                activity.bindingMain.bnvMain.selectedItemId =
                                    R.id.navigation_reward
                                activity.changeTab(2)
                            }
                            "foryou" -> {
                                App.deeplinkForm = null
                                activity.bindingMain.bnvMain.selectedItemId =
                                    R.id.navigation_for_you
                                activity.changeTab(1)
                            }
                            "moreCollection" -> {
                                // moreCollection is the one action that clears the form last: the
                                // view model receives it first, and clearing earlier would make
                                // the !! below throw.
                                activity.bindingMain.bnvMain.selectedItemId =
                                    R.id.navigation_home
                                activity.changeTab(0)
                                activity.viewModel.addMutableLiveData(App.deeplinkForm!!)
                                App.deeplinkForm = null
                            }
                            else -> App.deeplinkForm = null
                        }
                    } catch (e: Exception) {
                        // A failure while switching still clears the form, so the same link is not
                        // tried again.
                        App.deeplinkForm = null
                        FirebaseUtils.logCrashlytics(e)
                    }
                }
            } else {
                // The form is cleared only when getIntentDeeplink returns an Intent; a null result
                // leaves it pending.
                deeplink.getIntentDeeplink(activity)?.let { intent ->
                    App.deeplinkForm = null
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Logged in means a stored user and a non-empty access token; clearInfoOldUser removes both.
     */
    fun isLogin() = App.instance.sharedPref.userInfo != null && App.instance.sharedPref.tokenAccess.isNotEmpty()

    /**
     * Label of the app language from the context's resources: "vi" picks the Vietnamese label and
     * every other language the English one. A null context gives "".
     */
    fun currentLanguage(context: Context?): String {
        return if (App.instance.language == "vi") {
            context?.getString(R.string.vietnamese) ?: ""
        } else {
            context?.getString(R.string.english) ?: ""
        }
    }

    /**
     * Zero-pads both parts to two digits: (9, 5) gives "09:05" and (14, 30) gives "14:30".
     */
    fun appendTime(hours: Int, minutes: Int): String {
        return StringBuilder().apply {
            if (hours < 10) {
                append("0")
                append(hours)
            } else {
                append(hours)
            }
            if (minutes < 10) {
                append(":0")
                append(minutes)
            } else {
                append(":")
                append(minutes)
            }
        }.toString()
    }

    /**
     * Extension declared inside the object, so it can be called only within Utils or with it in
     * scope. The receiver path is appended to imageUrl with no separator added. A null imageUrl
     * uses the built-in image host, and a null receiver counts as empty.
     */
    fun String?.toUrl(imageUrl: String?): String {
        return imageUrl?.plus(this.orEmpty()) ?: ("https://hotel-images.example/" + this.orEmpty())
    }

    /**
     * Clears the token and user info, which makes isLogin false, then signs out of the social
     * logins.
     */
    fun clearInfoOldUser(context: Context) {
        App.instance.sharedPref.tokenAccess = ""
        App.instance.sharedPref.userInfo = null
        context.logoutFacebookAndGoogle()
    }

    /**
     * Sets up an overnight booking on the receiver itself and returns it. Without hotel details
     * only the booking type changes. The end time is always endOvernight:00; the start comes from
     * the hotel's nearest overnight slot when known, otherwise from the clock.
     */
    fun UserBookingRequest.handleOverNight(
        hotelDetail: HotelDetailForm? = null
    ): UserBookingRequest {
        val request = this
        request.bookingType = BookingType.Overnight
        hotelDetail?.apply {
            val hourlyStart = endOvernight
            request.endTimeHM = HourMinute(hourlyStart, 0)
            // With a nearest slot, its date (or today) is the start date. A slot start time puts
            // check-in and check-out on the same date; without one, the stay starts at
            // startOvernight:00 and ends the next day.
            if (timeAvailableNearest?.overnight != null) {
                request.startDateDMY =
                    timeAvailableNearest?.overnight?.date?.let { DateMonthYear(it) }
                        ?: DateMonthYear()
                timeAvailableNearest?.overnight?.startTime?.let {
                    request.startTimeHM = HourMinute(it)
                    request.endDateDMY = request.startDateDMY!!.copy()
                } ?: run {
                    request.startTimeHM = HourMinute(startOvernight, 0)
                    request.endDateDMY = request.startDateDMY!!.tomorrowDate
                }
            } else {
                // With no slot, an unset start date becomes today, and a date already chosen is
                // kept.
                if (request.startDateDMY == null) request.startDateDMY = DateMonthYear()
                // When the rounded current time passes checkRightNow, the stay starts now and ends
                // today. Otherwise it starts at startOvernight:00 on the start date and ends the
                // following day.
                if (HourMinute().roundMinutes().checkRightNow()) {
                    val rightNow = HourMinute()
                    // Between 23:31 and 23:59, if rounding carries the time to hour 0, the start
                    // belongs to tomorrow, so both dates move one day ahead.
                    if (rightNow.hour ==23 &&rightNow.minutes>30 && HourMinute().roundMinutes().hour == 0){
                       request.startDateDMY = DateMonthYear().tomorrowDate
                        request.endDateDMY = DateMonthYear().tomorrowDate
                        request.startTimeHM = HourMinute().roundMinutes()
                    }else{
                        request.startTimeHM = HourMinute().roundMinutes()
                        request.endDateDMY = DateMonthYear()
                    }

                } else {
                    request.endDateDMY = request.startDateDMY!!.tomorrowDate
                    request.startTimeHM = HourMinute(startOvernight, 0)
                }
            }
        }
        return request
    }
    /**
     * Current time in HourMinute's string form, a space, then today's date as dd/MM/yyyy.
     */
    fun getTimeRightNow():String{
        return StringBuilder().run {
            append(HourMinute())
            append(" ")
            append(LocalTimeForm().date.convertFormatDateMobile("dd/MM/yyyy"))
            toString()
        }
    }

    /**
     * Daily booking from hotel details, changing the receiver in place: the check-in and check-out
     * hours become the start and end times at minute 0. Callers must pass a typed argument,
     * because a bare call or a plain null matches both handleDaily overloads.
     */
    fun UserBookingRequest.handleDaily(
        hotelDetailForm: HotelDetailForm? = null
    ): UserBookingRequest {
        val request = this
        request.bookingType = BookingType.Daily
        hotelDetailForm?.apply {
            request.endTimeHM = HourMinute(checkout, 0)
            request.startTimeHM = HourMinute(checkin, 0)
            // The start date is the nearest daily slot when known, else the request's own date,
            // else today.
            if (timeAvailableNearest?.daily != null) {
                request.startDateDMY = DateMonthYear(timeAvailableNearest?.daily!!)
            } else {
                if (request.startDateDMY == null) {
                    request.startDateDMY = DateMonthYear()
                }
            }
            // The end date must fall after the start date. When it is missing, equal or earlier it
            // becomes the day after the start, so a start on the 10th with an end on the 10th or
            // 9th ends on the 11th.
            if (request.endDateDMY == null
                || request.startDateDMY!!.compare(request.endDateDMY!!) == 0
                || request.startDateDMY!!.compare(request.endDateDMY!!) > 0
            ) request.endDateDMY = request.startDateDMY!!.tomorrowDate
        }
        return request
    }

    /**
     * Same rules as the HotelDetailForm overload, reading checkin, checkout and the nearest daily
     * slot from the room type; keep both in step when changing one.
     */
    fun UserBookingRequest.handleDaily(
        roomTypeForm: RoomTypeForm? = null
    ): UserBookingRequest {
        val request = this
        request.bookingType = BookingType.Daily
        roomTypeForm?.apply {
            request.endTimeHM = HourMinute(checkout, 0)
            request.startTimeHM = HourMinute(checkin, 0)
            if (timeAvailableNearest?.daily != null) {
                request.startDateDMY = DateMonthYear(timeAvailableNearest?.daily!!)
            } else {
                if (request.startDateDMY == null) {
                    request.startDateDMY = DateMonthYear()
                }
            }
            if (request.endDateDMY == null
                || request.startDateDMY!!.compare(request.endDateDMY!!) == 0
                || request.startDateDMY!!.compare(request.endDateDMY!!) > 0
            ) request.endDateDMY = request.startDateDMY!!.tomorrowDate
        }
        return request
    }


    /**
     * Hourly booking on the receiver itself. A nearest hourly slot fixes the date and, where
     * given, the times; otherwise the times follow the clock and firstHours.
     */
    fun UserBookingRequest.handleTimeHourly(
        hotelDetailForm: HotelDetailForm? = null
    ): UserBookingRequest {
        val request = this
        request.bookingType = BookingType.Hourly
        hotelDetailForm?.apply {
            if (timeAvailableNearest?.hourly != null) {
                request.startDateDMY = if (timeAvailableNearest!!.hourly!!.date!=null)DateMonthYear(timeAvailableNearest!!.hourly!!.date!!) else DateMonthYear()
                request.endDateDMY =   request.startDateDMY!!.copy()
                // Slot times that are null leave the request's earlier start or end time as it
                // was.
                if (timeAvailableNearest?.hourly?.startTime!=null){
                    request.startTimeHM = HourMinute(timeAvailableNearest!!.hourly!!.startTime!!)
                }

                if (timeAvailableNearest?.hourly?.endTime!=null){
                    request.endTimeHM = HourMinute(timeAvailableNearest!!.hourly!!.endTime!!)
                }
            } else {
                // With no slot, the date is today unless one is already set, and the end falls on
                // the same date.
                if (request.startDateDMY==null) request.startDateDMY =  DateMonthYear()
                request.endDateDMY = request.startDateDMY
                var endHour: Int
                val minutesRightNow = HourMinute().toInt()
                val roundMn = HourMinute().roundMinutes()
                request.startTimeHM = roundMn

                // Compares the clock value from toInt() with (endHourlyTime − firstHours) × 2;
                // with endHourlyTime 22 and firstHours 2 the limit is 40. Within the limit, the
                // booking starts at the rounded current time and lasts firstHours.
                if (minutesRightNow <= (endHourlyTime- firstHours)*2){
                    endHour =  firstHours
                    request.endTimeHM = HourMinute().appendTime(endHour)
                }else{
                    // Past the limit the booking moves to tomorrow: with startHourlyTime 8 and
                    // firstHours 2, the start is HourMinute(16) and the end HourMinute(20).
                    endHour =  startHourlyTime*2 + firstHours*2
                    request.startTimeHM = HourMinute(startHourlyTime*2)
                    request.endTimeHM = HourMinute(endHour)
                    request.startDateDMY = DateMonthYear().tomorrowDate
                    request.endDateDMY = DateMonthYear().tomorrowDate
                }

            }
        }
        return request
    }

    /**
     * A null action gives null. An action that needs login sends a logged-out user to
     * SignInActivity instead of its own screen.
     */
    fun getDestinyScreen(targetAction: TargetAction?, isLogin: Boolean): Class<*>? {
        return targetAction?.let {
            if (it.isForceLogin && !isLogin) SignInActivity::class.java else it.destinyClass
        }
    }

    /**
     * Builds notification text, and a null body gives "". Keyed messages name a string resource
     * whose %s slots are filled in order by the information values; plain messages only have
     * #nickname replaced.
     */
    fun formatNotiMessage(context: Context, application: Application, notiMessage: NotificationMessageForm): String {
        var body = notiMessage.body ?: return ""
        if (notiMessage.isUsingKey) {
            body = getStringById(application, body)
            // Each value replaces the first remaining %s: "%s earned %s" with values 50 and 10
            // becomes "50 earned 10". Extra values change nothing, and missing ones leave %s in
            // place.
            notiMessage.informationList?.values?.forEach {
                body = body.replaceFirst("%s", it)
            }
        } else {
            if (body.contains("#nickname")) {
                body = body.replace("#nickname", getNicknameLanguage(context, application))
            }
        }
        return body
    }

    /**
     * Returns the stored nickname when it is non-empty; otherwise the string resource named "you",
     * or that word itself.
     */
    fun getNicknameLanguage(context: Context, application: Application): String {
        val nickNameUser = App.instance.sharedPref.userInfo?.nickName
        return if (nickNameUser != null && nickNameUser.isNotEmpty()) {
            nickNameUser
        } else {
            try {
                getStringById(application, "you")
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(Exception("getStringById :you"))
                "you"
            }
        }
    }

    fun getStringById(application: Application, stringId: String): String {
        // falls back to the id itself when no such string resource exists
        var result = stringId
        try {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // Resources.NotFoundException, which the catch turns into the fallback.
            val idString = application.resources.getIdentifier(stringId, "string", application.packageName)
            result = application.getString(idString)
        } catch (ignore: Resources.NotFoundException) {

        }
        return result
    }

    /**
     * Maps the payment method code to its icon; every code not listed gets the pay-at-hotel icon.
     */
    fun getIconPayment(paymentMethod: Int) = when (paymentMethod) {
        41 -> R.drawable.ic_credit_on
        42 -> R.drawable.ic_atm_on
        3 -> R.drawable.ic_momo
        60 -> R.drawable.ic_zalo_pay
        50 -> R.drawable.ic_shopee_pay

        else -> R.drawable.ic_payment_pay_at_hotel
    }

}
