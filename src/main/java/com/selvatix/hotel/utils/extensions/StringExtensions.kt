/*
 * Extension helpers that turn server and user strings into display values: distance text from the
 * stored position, locale-aware price parsing, "|"-separated bilingual names, HTML spans, MD5 hex
 * and masked text. Most date helpers share one path: getInputFormatter guesses a SimpleDateFormat
 * pattern from the separators and colons in the string. toDate, convertStringToCalendar,
 * daysBetween, compareDate and convertDate then parse with that pattern in the locale LocaleUtils
 * gives for App.instance.language. convertFormatDateMobile first pads colon-free dates through
 * toFullDate, then hands them to convertDate. Failures are mostly logged through
 * FirebaseUtils.logCrashlytics and turned into null, zero or the input string instead of being
 * thrown.
 */
package com.selvatix.hotel.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.LocalTimeForm
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.imagetext.DetailImageGetter
import com.selvatix.hotel.utils.views.imagetext.MyTagHandler
import com.google.gson.Gson
import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Replacement tag names written by toHtmlWithImage in place of ul, ol and li; Html only calls a
 * TagHandler for tags it does not handle itself, so these names reach the handler passed there.
 */
val OL_TAG = "ordered"
val UL_TAG = "unordered"
val LI_TAG = "listitem"

/**
 * distanceTo gives metres. Above 1 km it shows one decimal in km, otherwise whole metres: 1534 m
 * gives "1.5km", 850 m gives "850m", and exactly 1000 m gives "1000m". The replace turns a
 * locale's comma decimal into a dot.
 */
fun calculateDistance(lati: Double, longi: Double): String {
    val distance = distanceTo(lati, longi)
    val distanceInKm = distance / 1000
    return when {
        distanceInKm > 1f -> {
            String.format("%.1fkm", distanceInKm).replace(",", ".")
        }
        else -> {
            String.format("%.0fm", distance)
        }
    }
}

/**
 * When Gson throws, for example on malformed JSON, the raw string and the exception are logged and
 * null is returned.
 */
inline fun <reified T> String.parseJsonToObject(classOfT: Class<T>): T? =
    try {
        Gson().fromJson(this, classOfT)
    } catch (ex: Exception) {
        FirebaseUtils.logCrashlytics(Exception("Json:${this}\n${ex}"))
        null
    }

/**
 * Straight-line distance in metres from the latitude and longitude kept in sharedPref to the given
 * point. The "gps" provider string only labels the Location objects.
 */
fun distanceTo(lati: Double, longi: Double): Float {
    val loca = Location("gps").apply {
        latitude = lati
        longitude = longi
    }

    val locCurrent = Location("gps").apply {
        latitude = App.instance.sharedPref.latitude.toDouble()
        longitude = App.instance.sharedPref.longitude.toDouble()
    }
    return locCurrent.distanceTo(loca)
}

/**
 * Removes the currency unit string from resources, then parses with grouping pattern "#,###". In
 * "vi" '.' groups digits and ',' marks decimals, and other languages use the reverse. For example
 * "1.250.000" in "vi" or "1,250,000" elsewhere gives 1250000. DecimalFormat.parse throws
 * ParseException when no number starts the text, and toInt drops any fraction and truncates values
 * beyond the Int range.
 */
@Throws(ParseException::class)
fun String.parsePriceToInt(context: Context): Int {
    val strInput = if (this.contains(context.getString(R.string.unit_money))) {
        this.replace(context.getString(R.string.unit_money), "")
    } else {
        this
    }
    val currencySymbol =
        DecimalFormatSymbols(LocaleUtils.getLocaleCurrent(App.instance.language)).apply {
            if (App.instance.language == "vi") {
                decimalSeparator = ','
                groupingSeparator = '.'
            } else {
                decimalSeparator = '.'
                groupingSeparator = ','
            }
        }

    val formatter = DecimalFormat("#,###", currencySymbol)
    return formatter.parse(strInput)?.toInt()
        ?: throw IllegalArgumentException("Cannot parse $this to Int")

}

/**
 * Same steps as parsePriceToInt, but the result stays a Long, so prices above the Int range are
 * kept whole. A ParseException still propagates to the caller.
 */
fun String.parsePriceToLong(context: Context): Long {
    val strInput = if (this.contains(context.getString(R.string.unit_money))) {
        this.replace(context.getString(R.string.unit_money), "")
    } else {
        this
    }
    val currencySymbol =
        DecimalFormatSymbols(LocaleUtils.getLocaleCurrent(App.instance.language)).apply {
            if (App.instance.language == "vi") {
                decimalSeparator = ','
                groupingSeparator = '.'
            } else {
                decimalSeparator = '.'
                groupingSeparator = ','
            }
        }

    val formatter = DecimalFormat("#,###", currencySymbol)
    return formatter.parse(strInput)?.toLong()
        ?: throw IllegalArgumentException("Cannot parse $this to Int")

}

/**
 * The input is read in km: 2.34 gives "2.3 km", while 0.25 is multiplied by 1000 and gives "250
 * m".
 */
fun calculateDistance(distance: Float): String {
    val distanceInKm = 1000 * distance
    return when {
        distance > 1 -> String.format("%.1f km", distance).replace(",", ".")
        else -> String.format("%.0f m", distanceInKm)
    }
}
/**
 * Names come as "vi-text|other-text". The first part is used when the display language is "vi",
 * the second otherwise, so "A|B" gives "B" outside Vietnamese. A string without "|" is returned
 * whole, null or empty gives "", and parts after the second are ignored.
 */
fun String?.setTextWithLanguage(): String {
    val content = if (!isNullOrEmpty()) {
        val nameList = this.split("|")
        val langSystemDefault = LocaleUtils.getDisplayLanguage()
        if (nameList.size > 1) {
            if (langSystemDefault == "vi") nameList[0]
            else nameList[1]
        } else {
            nameList[0]
        }
    } else {
        ""
    }
    return content
}

/**
 * Picks the second "|" part whenever there is one, whatever the device language.
 */
fun String?.getTextEng(): String {
    val content = if (!isNullOrEmpty()) {
        val nameList = this.split("|")
        if (nameList.size > 1) {
            nameList[1]
        } else {
            nameList[0]
        }
    } else {
        ""
    }
    return content
}

/**
 * Compares with the date held by localTimeForm, rendered as dd/MM/yyyy. The receiver must use
 * exactly that form, so an unpadded day or month never matches.
 */
fun String.isCurrentDate(localTimeForm: LocalTimeForm = LocalTimeForm()): Boolean {
    if (this.isEmpty()) {
        return false
    }
    val dateCurrent = localTimeForm.date.convertFormatDateMobile("dd/MM/yyyy")
    return dateCurrent == this
}

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * For 9 or more characters, inserts a dash after the third character and another before the last
 * three characters of the lengthened text, so "abcdefghij" becomes "abc-defg-hij". Shorter strings
 * come back unchanged.
 */
fun String.formatMobile(): String {
    val stb = StringBuilder()
    stb.append(this)
    if (this.isNotEmpty()) {
        if (this.length >= 9) {
            stb.insert(3, "-")
            stb.insert(stb.toString().length - 3, "-")
        }
    }
    return stb.toString()
}

fun String.isPasswordValid(): Boolean {
    //Valid with a digit or space plus a small letter, or with any capital letter
    val uppercase: Pattern = Pattern.compile(".*[A-Z].*")
    val lowercase: Pattern = Pattern.compile(".*[a-z].*")
    val nonalpha: Pattern = Pattern.compile(".*[0-9 ].*")
    val matcher1: Matcher = nonalpha.matcher(this)
    val matcher2: Matcher = lowercase.matcher(this)
    val matcher3: Matcher = uppercase.matcher(this)
    // && binds tighter than ||, so this reads as (digit or space and a lowercase letter) or any
    // uppercase letter. "abc1" and "ABC" pass, while "abcdef" fails.
    return matcher1.matches() && matcher2.matches() || matcher3.matches()
}

fun String.toHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * measuredWidth is 0 before the view has been measured, so every string, even an empty one, counts
 * as too large then.
 */
fun String.isTooLarge(text: TextView): Boolean {
    return text.paint.measureText(this) >= text.measuredWidth
}

/**
 * Divides the width left after padding (passed through dp) by the receiver's average character
 * width. With width 1000, padding.dp 40 and ten characters measuring 200, the result is 960 / 20 =
 * 48.0. An empty receiver divides 0 by 0 and gives NaN.
 */
fun String.getMaxNumberInLine(text: TextView, padding: Int): Double {
    val widthPerNumber = text.paint.measureText(this) / this.length
    return (text.measuredWidth.minus(padding.dp!!)) / widthPerNumber.toDouble()
}

/**
 * The case-insensitive regexes rewrite ul, ol and li openings, dropping their attributes, and
 * their closings into the custom tag names. Images are loaded through DetailImageGetter for this
 * TextView.
 */
fun String.toHtmlWithImage(context: Context, textView: TextView): Spanned {
    val text: String = this
        .replace(Regex("(?i)<ul[^>]*>"), "<${UL_TAG}>")
        .replace(Regex("(?i)</ul>"), "</${UL_TAG}>")
        .replace(Regex("(?i)<ol[^>]*>"), "<${OL_TAG}>")
        .replace(Regex("(?i)</ol>"), "</${OL_TAG}>")
        .replace(Regex("(?i)<li[^>]*>"), "<${LI_TAG}>")
        .replace(Regex("(?i)</li>"), "</${LI_TAG}>")
    return HtmlCompat.fromHtml(
        text,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        DetailImageGetter(context, textView),
        MyTagHandler()
    )
}

/**
 * Reading the digest as an unsigned BigInteger loses leading zero digits in hex, so padStart
 * restores the fixed 32 characters. toByteArray encodes the text as UTF-8.
 */
fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}


/**
 * Expects '-' separated parts with the year first. null or the literal text "null" gives 1901. Too
 * few parts throw IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
 */
fun String?.dateAPItoYEAR(): Int {
    return if (this == null) {
        1901
    } else {
        if (this == "null") {
            1901
        } else {
            this.split("-")[0].toInt()
        }
    }
}

/**
 * Second '-' part as the month. null or "null" gives 1, and the same exceptions apply as for the
 * year.
 */
fun String?.dateAPItoMONTH(): Int {
    return if (this == null) {
        1
    } else {
        if (this == "null") {
            1
        } else {
            this.split("-")[1].toInt()
        }
    }
}

/**
 * Third '-' part must be only the day: any trailing time text such as " 10:00" makes toInt throw.
 */
fun String?.dateAPItoDAY(): Int {
    return if (this == null) {
        1
    } else {
        if (this == "null") {
            1
        } else {
            this.split("-")[2].toInt()
        }
    }
}

/**
 * Prefixes imageUrl from App.settingAppForm when settings are loaded, otherwise a fixed default
 * host. A null receiver counts as empty, which leaves just the prefix.
 */
fun String?.toUrl(): String {
    val url = this ?: ""
    return App.settingAppForm?.run { imageUrl + url }
        ?: "https://media-bucket.example/$url"
}

/**
 * Zero-pads the day and month of a three-part date split by '/', or else by '-'. A first part
 * above 31 is read as year-month-day, otherwise as day-month-year. For example "5/3/2020" gives
 * "05/03/2020" and "2020-3-5" gives "2020-03-05". Other shapes come back unchanged, and a
 * non-numeric part is logged while the input is returned as is.
 */
fun String.toFullDate(): String {
//    dd/mm/yyyy
    var division = "/"
    val regexSplit =
        if (this.contains(division)) this.trim().split(division)
        else {
            division = "-"
            if (this.contains(division)) this.trim().split(division)
            else {
                division = ""
                null
            }
        }
    var result = this
    regexSplit?.let {
        try {
            if (it.size == 3) {
                val month = if (it[1].toInt() < 10) "0${it[1].toInt()}" else it[1]
                if (it[0].toInt() > 31) {//year first
                    val day = if (it[2].toInt() < 10) "0${it[2].toInt()}" else it[2]
                    result = it[0] + division + month + division + day
                } else {//day first
                    val day = if (it[0].toInt() < 10) "0${it[0].toInt()}" else it[0]
                    result = day + division + month + division + it[2]
                }
            }
        } catch (ex: Exception) {
            FirebaseUtils.logCrashlytics(ex)
        }
    }
    return result
}

/**
 * Parse failures give null here without being logged.
 */
fun String.convertStringToCalendar(): Calendar? {
    return try {
        val input = this.getInputFormatter()
        val sdf = SimpleDateFormat(input, LocaleUtils.getLocaleCurrent(App.instance.language))
        val date = sdf.parse(this)
        var calendar: Calendar? = null
        if (date != null) {
            calendar = Calendar.getInstance()
            calendar.time = date
        }
        calendar
    } catch (ex: Exception) {
        null
    }

}


/**
 * Exceptions are caught in the body, logged and turned into null. SimpleDateFormat is lenient by
 * default, so a month of 13 rolls into the next year instead of failing.
 */
@Throws(Exception::class)
fun String.toDate(): Date? {
    return try {
        val input = this.getInputFormatter()
        val sdf = SimpleDateFormat(input, LocaleUtils.getLocaleCurrent(App.instance.language))
        sdf.parse(this)
    } catch (ex: Exception) {
        FirebaseUtils.logCrashlytics(ex)
        null
    }
}

/**
 * Each string gets its own guessed pattern, so the two formats may differ. The millisecond gap is
 * cut to whole days, truncating toward zero and negative when stringEnd is earlier. "01/06/2020
 * 12:00" to "03/06/2020 08:00" is 44 hours and gives 1.
 */
fun String.daysBetween(stringEnd: String): Long? {
    return try {
        val input = this.getInputFormatter()
        val sdf = SimpleDateFormat(input, LocaleUtils.getLocaleCurrent(App.instance.language))
        val date = sdf.parse(this)
        val dateEnd =
            SimpleDateFormat(stringEnd.getInputFormatter(), LocaleUtils.getLocaleCurrent(App.instance.language)).parse(stringEnd)
        if (date != null && dateEnd != null) {
            (dateEnd.time - date.time) / 1000 / 60 / 60 / 24
        } else null
    } catch (ex: Exception) {
        FirebaseUtils.logCrashlytics(ex)
        null
    }

}

/**
 * Parses with the guessed pattern, then formats with outputFormatter. formatRemoveYear is used
 * instead when removeYear is set and the year equals DateMonthYear().year. On any exception it
 * logs and returns the receiver unchanged.
 */
fun String.convertDate(
    outputFormatter: String,
    fromRoomTypeList: Boolean,
    removeYear: Boolean = false,
    formatRemoveYear: String = "dd/MM"
): String {
    return try {
        val input = this.getInputFormatter()
        val sdf = SimpleDateFormat(input, LocaleUtils.getLocaleCurrent(App.instance.language))
        var oldContent = this@convertDate
        val date = sdf.parse(oldContent)
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            if (removeYear && calendar.get(Calendar.YEAR) == DateMonthYear().year) {
                oldContent = SimpleDateFormat(formatRemoveYear, LocaleUtils.getLocaleCurrent(App.instance.language)).format(date)
            } else {
                oldContent = SimpleDateFormat(outputFormatter, LocaleUtils.getLocaleCurrent(App.instance.language)).format(date)

            }
        }
        oldContent
    } catch (ex: Exception) {
        FirebaseUtils.logCrashlytics(Exception("convertDate: $this - outputFormatter: $outputFormatter"))
        this
    }

}

/**
 * Picks a pattern from separators only. '/' means day-month-year. '-' means year-month-day, or
 * day-month-year when the time comes first. With a colon, the space-separated half holding the
 * colons sets HH:mm or HH:mm:ss and its position. "2020-06-01 14:30" gives "yyyy-MM-dd HH:mm", and
 * "14:30:00 01/06/2020" gives "HH:mm:ss dd/MM/yyyy". A '/' string whose time part does not fit
 * falls back to "dd/MM/yyyy HH:mm". A '-' string with a colon but not exactly two space-separated
 * parts, or a string with no separator, reaches the end and returns itself.
 */
fun String.getInputFormatter(): String {
//            dd/mm/yyyy hh:mm varchar
//        yyyy-mm-dd hh:mm:ss
    try {
        val input = this
        if (input.contains("/")) {
            if (input.contains("/") && input.contains(":")) {
                val dateList = input.split(" ")
                if (dateList.size == 2) {
                    if (dateList[0].contains(":")) {
                        val dateList = dateList[0].split(":")
                        if (dateList.size == 3) {
                            return ("HH:mm:ss dd/MM/yyyy")
                        } else if (dateList.size == 2) {
                            return ("HH:mm dd/MM/yyyy")
                        }
                    } else {
                        val dateList = dateList[1].split(":")
                        if (dateList.size == 3) {
                            return ("dd/MM/yyyy HH:mm:ss")
                        } else if (dateList.size == 2) {
                            return ("dd/MM/yyyy HH:mm")
                        }
                    }
                }
                return ("dd/MM/yyyy HH:mm")
            }
            return (("dd/MM/yyyy"))
        } else if (input.contains("-")) {
            if (input.contains("-") && input.contains(":")) {
                val dateList = input.split(" ")
                if (dateList.size == 2) {
                    if (dateList[0].contains(":")) {
                        val dateList = dateList[0].split(":")
                        if (dateList.size == 3) {
                            return ("HH:mm:ss dd-MM-yyyy")
                        } else if (dateList.size == 2) {
                            return ("HH:mm dd-MM-yyyy")
                        }
                    } else {
                        val dateList = dateList[1].split(":")
                        if (dateList.size == 3) {
                            return ("yyyy-MM-dd HH:mm:ss")
                        } else if (dateList.size == 2) {
                            return ("yyyy-MM-dd HH:mm")
                        }
                    }
                }
            } else {
                return (("yyyy-MM-dd"))
            }
        }
    } catch (ex: Exception) {
        FirebaseUtils.logCrashlytics(ex)
        Log.e("mobile", "convertFormatDateMobile: ${ex.localizedMessage}")
    }
    return this
}

/**
 * Null or empty gives "". A string with a colon skips toFullDate, because padding assumes a bare
 * three-part date.
 */
@SuppressLint("SimpleDateFormat")
fun String?.convertFormatDateMobile(
    outputFormatter: String = "",
    fromRoomTypeList: Boolean = false, removeYear: Boolean = false, formatRemoveYear: String = "dd/MM"
): String {
    var oldContent: String
    if (this.isNullOrEmpty()) {
        oldContent = ""
    } else {
        oldContent = this
        if (!this.contains(":")) {
            oldContent = toFullDate()
        }
        oldContent = oldContent.convertDate(outputFormatter, fromRoomTypeList, removeYear, formatRemoveYear)
    }

    return oldContent
}

/**
 * Loại bỏ kí tự dấu trong tiếng Việt
 */
fun String?.removeAccent(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the regex
    // deletes. Đ and đ do not decompose, so they are replaced separately. "Hà Nội" gives "Ha Noi",
    // and null gives "".
    return if (this != null) {
        val nrdLoad = Normalizer.normalize(this, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        val strAccent = pattern.matcher(nrdLoad).replaceAll("")
        strAccent.replace("Đ".toRegex(), "D").replace("đ".toRegex(), "d")
    } else
        ""
}

/**
 * Rounds a time up to the next half hour. Minutes 0–29 become :30 of the same hour, including
 * minute 0, so "09:00" gives "09:30". Minutes of 30 and above become the next full hour, wrapping
 * 23 to 00, so "23:45" gives "00:00". Text without ':' or with non-numeric parts is returned as
 * is.
 */
fun String?.covertTimeToBooking(): String {
    val time = this

    if (time != null && time.isNotEmpty()) {
        return try {
            var content = time
            val times = time.split(":")
            if (times.size > 1) {
                content = if (times[1].toInt() in 0..29) {
                    times[0].toInt().toString().padStart( 2 , '0')+":30"
                } else {
                    var hour = times[0].toInt() + 1
                    if (hour > 23) hour = 0
                    hour.toString().padStart( 2 , '0') + ":00"
                }
            }

            return content
        } catch (ex: Exception) {
            Log.e("mobile", "convertFormatDateMobile: ${ex.localizedMessage}")
            return time
        }
    } else {
        return ""
    }
}


/**
 * Each string is parsed with its own guessed pattern. The result is negative when the receiver is
 * earlier, zero when equal and positive when later. A parse failure is logged and also yields 0,
 * the same value as equal dates.
 */
fun String.compareDate(dateCompare: String): Int {
    return try {
        val c1 = Calendar.getInstance()
        c1.time = SimpleDateFormat(this.getInputFormatter(), LocaleUtils.getLocaleCurrent(App.instance.language)).parse(this)
        val format = SimpleDateFormat(dateCompare.getInputFormatter(), LocaleUtils.getLocaleCurrent(App.instance.language))
        val c2 = Calendar.getInstance()
        c2.time = format.parse(dateCompare)
        c1.compareTo(c2)
    } catch (e: Exception) {
        FirebaseUtils.logCrashlytics(e)
        0
    }
}

/**
 * Keeps the first and last characters with five asterisks between, whatever the length, so
 * "secret" gives "s*****t". A single character gets asterisks appended, and empty or null gives
 * "*****".
 */
fun String?.formatToTypeScurity(): String {
    return if (this != null) {
        return if (this.length > 1) {
            "${this.toCharArray()[0]}*****${this.toCharArray()[this.length - 1]}"
        } else {
            this + "*****"
        }
    } else
        "*****"
}
