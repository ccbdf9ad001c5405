package com.selvatix.hotel.models.form

import android.content.Context
import com.selvatix.hotel.R

/**
 * Ratings below 0.1 or above 5.0, including 0, map to an empty string.
 */
fun Double.getNameAverage(context: Context): String {
    return when (this) {
        in 0.1..3.4 -> context.getString(R.string.fair)
        in 3.5..3.9 -> context.getString(R.string.good_type_of_review)
        in 4.0..4.4 -> context.getString(R.string.very_good)
        in 4.5..5.0 -> context.getString(R.string.exceptional)
        else -> ""
    }
}
