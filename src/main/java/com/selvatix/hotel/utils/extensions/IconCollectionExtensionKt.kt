/*
 * Derives display, English and fixed-name titles for a hotel collection from its title text.
 */
package com.selvatix.hotel.utils.extensions

import android.content.Context
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.R

fun HotelCollectionForm.getTitleHotelCollection(): String {
    return this.title.setTextWithLanguage()
}

fun HotelCollectionForm.getTitleEng(): String {
    return this.title.getTextEng().trim()
}

/**
 * JvmName avoids a JVM signature clash with the getTitleEng() function.
 */
@get:JvmName("titleEngOf")
val HotelCollectionForm.titleEng: String get() = getTitleEng()

fun HotelCollectionForm.getTitleHotelCollectionAmp(context: Context): String {
    // Known localised labels map to fixed English names. Any other title returns the segment after
    // the first "|", so "A|B" gives "B" and "A" gives "A".
    val titleHotelCollectionAmp = when (this.title) {
        context.getString(R.string.label_near_you) -> "Near you"
        context.getString(R.string.label_hourly) -> "Hourly"
        context.getString(R.string.label_overnight) -> "Overnight"
        context.getString(R.string.label_daily) -> "Daily"
        else -> if (this.title.isNotEmpty()) {
            val listName = this.title.split("|")
            if (listName.size > 1) listName[1] else listName[0]
        } else ""
    }
    return titleHotelCollectionAmp
}
