/*
 * Kotlin extensions on TextView that turn prices, booking durations, room-status messages, ratings
 * and links into styled text, mostly through the shared spannableEditor helper near the end. Each
 * extension computes a string from its arguments, then either assigns it directly or hands it to
 * spannableEditor, which finds a substring and layers colour, font, size, underline, strikethrough
 * or click spans over it. The TextView overload of spannableEditor passes the view itself so
 * clickable spans can install a movement method. Several setters hide the view when their input is
 * null instead of setting text.
 */
package com.selvatix.hotel.utils.extensions

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.RoomStatus
import com.selvatix.core.data.res.RoomStatusType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.views.CustomTypefaceSpan
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Appends "(*)" to the hint and colours only that marker red, without underline.
 */
fun TextView.setHintRequired(hint:String){
    spannableEditor(context, "$hint (*)",isUnderline = false,subString = "(*)", idColor = R.color.color_red).let {
        this@setHintRequired.hint = it
    }
}

infix fun TextView.setTextWithLanguage(string: String) {
    text = Utils.splitTextLanguage(string)
}

/**
 * Each URLSpan is swapped for a ClickableSpan over the same range, so a tap reports the URL to
 * onClicked instead of opening it. The span array is fetched once before the loop, so removing
 * spans while iterating does not disturb it. LinkMovementMethod is required; without it the
 * clickable spans never receive taps.
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannable = SpannableStringBuilder.valueOf(this.text)
    val urls = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (urlSpan in urls) {
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClicked?.invoke(urlSpan.url)
            }
        }
        spannable.setSpan(clickable, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.removeSpan(urlSpan)
    }
    this.text = spannable
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setPrice(context: Context, s: String, prince: Long?) {
    // A null or non-positive amount falls through to a bare zero price with no prefix; for example
    // prince = 5000 gives "s" followed by the formatted 5000, while prince = -1 or null gives the
    // formatted 0 alone.
    if ((prince ?: 0) > 0) {
        text = "$s ${prince?.formatCurrencyWithUnit(context,true)}"
    } else {
        text = "0".toLong().formatCurrencyWithUnit(context,true)
    }
}

fun TextView.setFormatNumber(number: Long) {
    text = number.formatNumber()
}

fun TextView.setPrice(context: Context, price: Long?, isUnit: Boolean = false) {
    price?.let { it ->
        it.toLong().let {
            text = it.formatCurrencyWithUnit(context, isUnit)
        }
    }
}

/**
 * Shows the price, optionally followed by a struck-through original price when isTextSmall is set.
 * The inner spannableEditor call styles priceOriginText (gray by default, light font, 65% size,
 * strikethrough); the outer call then shrinks the first "đ" found in that same spannable.
 */
fun TextView.setPrice(
    price: Long?,
    isUnit: Boolean = false,
    isTextSmall: Boolean = false,
    priceOrigin: Long = 0L,
    colorPriceOrigin:Int = R.color.text_color_gray,
    suffix:String = "đ"
) {
    price?.let { it ->
        it.toLong().let {
            var priceText = it.formatCurrencyWithUnit(isUnit = isUnit, suffix = suffix)
            if (isTextSmall) {
                // An origin of 0 means no discount to show, so only the price is written, with its
                // "đ" shrunk.
                if (priceOrigin != 0L) {
                    val priceOriginText = priceOrigin.formatCurrencyWithUnit(isUnit = true , suffix = suffix)
                    priceText = "$priceText $priceOriginText"
                    spannableEditor(context,
                        spannableEditor(context,priceText,priceOriginText,idColor = colorPriceOrigin,idFont = R.font.open_sans_light, isTextSmall = true, isStrikethrough = true)
                        ,"đ",isTextSmall = isTextSmall).let {text = it}
                }else{
                    // This is the TextView overload, which assigns the styled text itself.
                    spannableEditor(priceText,"đ",isTextSmall = isTextSmall)
                }
            }else{
                text = priceText
            }
        }
    }
}

/**
 * Same flow as setPrice, but the struck-through original price comes before the current price and
 * no custom suffix is accepted.
 */
fun TextView.setPrice2(price: Long?, isUnit: Boolean = false,isTextSmall: Boolean = false,priceOrigin:Long = 0L,colorPriceOrigin:Int = R.color.text_color_gray){
    price?.let { it ->
        it.toLong().let {
            var priceText = it.formatCurrencyWithUnit(isUnit = isUnit)
            if (isTextSmall) {
                if (priceOrigin != 0L) {
                    val priceOriginText = priceOrigin.formatCurrencyWithUnit(isUnit = true)
                    priceText = "$priceOriginText $priceText"
                    spannableEditor(context,
                        spannableEditor(context,priceText,priceOriginText,idColor = colorPriceOrigin,idFont = R.font.open_sans_light, isTextSmall = true, isStrikethrough = true)
                        ,"đ",isTextSmall = isTextSmall).let {text = it}
                }else{
                    spannableEditor(priceText,"đ",isTextSmall = isTextSmall)
                }
            }else{
                text = priceText
            }
        }
    }
}

/**
 * The strikethrough is applied to the whole view through paintFlags, so it stays set on the view
 * after this call.
 */
fun TextView.setPriceOrigin(originPrice:Long?){
    originPrice?.toLong()?.let {
        text = it.formatCurrencyWithUnit(true)
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

/**
 * Writes only the room-status message, prefixed with " · " unless the booking is overnight.
 * Sold-out statuses are detected by comparing the type with SoldOut's ordinal and coloured red;
 * every other status uses the accent colour.
 */
fun TextView.getDurationByRoomStatus(hotelForm: HotelForm){
    hotelForm.roomStatus?.let {
        spannableEditor(
            string = if (hotelForm.displayRule?.bookingType == BookingType.Overnight){
                it.message
            } else{
                " · ${it.message}"
            },
            subString = it.message, idColor = if (it.type == RoomStatusType.SoldOut.ordinal){
                R.color.secondary_red
            }else{
                R.color.color_accent
            })
    }
}

@SuppressLint("SetTextI18n")
fun TextView.setDurationAndRoomStatus(roomStatus: RoomStatus?, displayRuleForm: DisplayRuleForm?,isAnyTime:Boolean = true,fromHotelList:Boolean = true){
    // Builds the status suffix first so it can be appended after whatever duration text the
    // booking type produces below.
    val status = if (roomStatus !=  null){
        if (displayRuleForm?.bookingType == BookingType.Overnight) {
            roomStatus.message
        }else{
            " · ${roomStatus.message}"
        }
    }else{
        ""
    }
    displayRuleForm?.let {
        text = when (it.bookingType) {
            BookingType.Hourly -> {
                // When isAnyTime is false the duration is labelled as plain hours; otherwise as
                // the first-hours label.
                if (!isAnyTime){
                    "${it.timeDuration} ${context.getString(R.string.lbl_hour)}"
                }else{
                    "${it.timeDuration} ${context.getString(R.string.label_first_hour)}"
                }
            }
            BookingType.Overnight -> {
                // Overnight shows nothing from the hotel list in any-time mode, leaving only the
                // status.
                if (isAnyTime && fromHotelList){
                    ""
                }else{
                    context.getString(R.string.one_night)
                }
            }
            BookingType.Daily -> {
               // Outside the hotel list the day count is fixed to 1.
               context.getString(R.string.number_of_day_reservation,if (fromHotelList) it.timeDuration else 1)
            }
            else -> {
                it.bookingType.getBookingTypeName(context)
            }
        }

        // Mode 2 on an overnight booking replaces everything computed above with the flash-sale
        // text, so the status suffix is dropped in that case.
        if (it.mode != null && it.mode == 2 && it.bookingType == BookingType.Overnight) {
            text =  String.format(context.getString(R.string.promo_t02_duration_flash_sale),it.numOfRoom)
        }else{
            // Re-reads the text just assigned, appends the status and colours only the status
            // part.
            spannableEditor(
                string = text.toString() + status,
                subString = status, idColor = if (roomStatus?.type == RoomStatusType.SoldOut.ordinal){
                    R.color.secondary_red
                }else{
                    R.color.color_accent
                })
        }
    } ?: let {
        // A null display rule hides the view instead of writing text.
        this.visibility = View.GONE
    }
}

fun TextView.setBookingType(displayRuleForm: DisplayRuleForm?) {
    // Any exception while building the label is logged to Crashlytics and swallowed, leaving the
    // previous text in place.
    try {
        displayRuleForm?.let {
            text = when (it.bookingType) {
                BookingType.Hourly -> {
                    "${it.timeDuration} ${context.getString(R.string.label_first_hour)}"
                }
                BookingType.Overnight -> {
                    if (it.mode != null && it.mode == 2){
                         // Mode 2 on an overnight booking shows the flash-sale text filled with
                         // numOfRoom.
                         String.format(context.getString(R.string.promo_t02_duration_flash_sale),it.numOfRoom.toString())
                    }else{
                        context.getString(R.string.one_night)
                    }
                }
                BookingType.Daily -> {
                    context.getString(R.string.number_of_day_reservation,it.timeDuration)
                }
                else -> {
                 it.bookingType.getBookingTypeName(context)
                }
            }
        } ?: let {
            this.visibility = View.GONE
        }
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().log(ex.toString())
    }
}

fun TextView.setDistance(lati: Double, longi: Double) {
    calculateDistance(lati, longi).let {
        this.text = it
    }
}

fun TextView.setDistance(distance: Float) {
    calculateDistance(distance).let {
        this.text = it
    }
}

/**
 * Moves and resizes an underline view to sit under this TextView.
 */
fun TextView.setViewUnderline(vUnderline: View, spaceParent: Int = 0) {
    val linearParam = vUnderline.layoutParams as (ViewGroup.MarginLayoutParams)
    // Posted so the code runs after layout, when width and window location are known.
    this.post {
        val xy = IntArray(2)
        this.getLocationInWindow(xy)
        linearParam.width = this.width
        // The target X is this view's window X minus spaceParent, animated over 250 ms;
        // reassigning layoutParams applies the new width.
        val animator = ObjectAnimator.ofFloat(vUnderline,View.X,  xy[0].toFloat() - spaceParent)
        animator.duration = 250
        animator.start()
        vUnderline.layoutParams = linearParam
    }
}

fun TextView.enable(){
    alpha = 1f
    isEnabled = true
}

fun TextView.disable(){
    alpha = 0.5f
    isEnabled = false
}

/**
 * Styles the matched substring and assigns the result to this view. The view is passed as textView
 * so that a click listener can switch the view to LinkMovementMethod.
 */
fun TextView.spannableEditor(
    string: String,
    subString: String,
    idColor: Int = -1,
    idFont: Int = -1,
    isUnderline: Boolean = false,
    isTextSmall: Boolean = false,
    listenerClick: (() -> Unit)? = null,
    listenerUpdateDrawState: ((TextPaint)->Unit)? = null
) {
    this.text = spannableEditor(context,string,subString,idColor,idFont,isUnderline,this,isTextSmall,false,listenerClick,listenerUpdateDrawState)
}

/**
 * Returns content as a Spannable with spans over the first match of subString; a Spannable
 * argument is styled in place, and any other type yields an empty spannable.
 */
fun spannableEditor(
    context: Context,
    content: Any,
    subString: String,
    idColor: Int = -1,
    idFont: Int = -1,
    isUnderline: Boolean = false,
    textView: TextView? = null,
    isTextSmall: Boolean = false,
    isStrikethrough: Boolean = false,
    listenerClick: (() -> Unit)? = null,
    listenerUpdateDrawState: ((TextPaint)->Unit)? = null
):Spannable {
    var spannable = when(content){
        is String -> {
            SpannableString(content)
        }
        is Spannable -> content
        else -> {
            return SpannableString.valueOf("")
        }
    }
    // The substring is located ignoring case and accents
    val stringContent = spannable.toString().lowercase(LocaleUtils.getLocaleCurrent(App.instance.language)).removeAccent()
    val subStringContent = subString.lowercase(LocaleUtils.getLocaleCurrent(App.instance.language)).removeAccent()
    val indexStart: Int = stringContent.indexOf(subStringContent)
    val indexEnd: Int = stringContent.indexOf(subStringContent) + subStringContent.length
    // A missing substring makes indexOf return -1, so setSpan throws and the empty catch returns
    // the text without the remaining spans; spans set before the failure stay.
    try {
        if (idColor != -1) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, idColor)),
                indexStart,
                indexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (idFont != -1) {
            spannable.setSpan(
                CustomTypefaceSpan(
                    "",
                    Typeface.create(
                        ResourcesCompat.getFont(context, idFont),
                        Typeface.NORMAL
                    )
                ),
                indexStart,
                indexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (isUnderline) {
            spannable.setSpan(UnderlineSpan(), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isTextSmall) {
            // Small text is rendered at 65% of the view's size.
            spannable.setSpan(RelativeSizeSpan(0.65f), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isStrikethrough){
            spannable.setSpan(StrikethroughSpan(),indexStart,indexEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Clicks only work with a target view, because that view needs LinkMovementMethod; the
        // highlight is made transparent so no tap background shows.
        if (textView != null && listenerClick != null){
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
            spannable.setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    listenerClick.invoke()
                }

                // The default link styling is overridden: the given colour is reapplied, underline
                // follows isUnderline, and the caller can still adjust the paint last.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (idColor > -1) {
                        ds.color = ContextCompat.getColor(context, idColor)
                    }
                    ds.isUnderlineText = isUnderline
                    listenerUpdateDrawState?.invoke(ds)
                }
            },indexStart, indexEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    } catch (ex: Exception) {
    }



    return spannable
}

/**
 * Shows the text with a star image on a second line, chosen in half-point buckets.
 */
@SuppressLint("SetTextI18n")
fun TextView.setRatingToString(s: String, point: Float = 0f) {
    if (point > 0f) {
        val image = ContextCompat.getDrawable(context, when {
            // Each bucket is [n, n+0.5); for example 3.7 maps to the 3.5-star drawable. Points
            // above 0 but below 1, and points of 5 or more, reach the else branch and get the
            // 5-star drawable.
            point >= 1.0f && point < 1.5f -> R.drawable.ic_star_agoda_1
            point >= 1.5f && point < 2.0f -> R.drawable.ic_star_agoda_1_5
            point >= 2.0f && point < 2.5f -> R.drawable.ic_star_agoda_2
            point >= 2.5f && point < 3.0f -> R.drawable.ic_star_agoda_2_5
            point >= 3.0f && point < 3.5f -> R.drawable.ic_star_agoda_3
            point >= 3.5f && point < 4.0f -> R.drawable.ic_star_agoda_3_5
            point >= 4.0f && point < 4.5f -> R.drawable.ic_star_agoda_4
            point >= 4.5f && point < 5.0f -> R.drawable.ic_star_agoda_4_5
            else -> R.drawable.ic_star_agoda_5
        })
        // The "*" is a placeholder the ImageSpan draws over; for s = "Good" the text is "Good\n* "
        // and the span covers index 5 to 6, the asterisk.
        val text: String = "${s.trim()}\n* "
        val spannable = SpannableString(text)
        image?.let {
            // Bounds must be set to the intrinsic size or the ImageSpan draws nothing; if the
            // drawable is missing, the text is left unchanged.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            spannable.setSpan(ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE), text.length - 2, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(spannable)
        }
    } else {
        // A point of zero or less shows the text with no star.
        setText(s)
    }
}
