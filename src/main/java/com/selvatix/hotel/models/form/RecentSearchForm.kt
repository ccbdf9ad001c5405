/*
 * Models one recent-search entry and derives a label and an effective search type from it.
 * nameRecentSearch picks the hotel name, a district-and-province label or display by type, logging
 * any exception to Crashlytics and returning an empty string. getTypeSeachResult keeps types 1 and
 * 3 and infers one otherwise.
 */
package com.selvatix.hotel.models.form

import com.selvatix.hotel.utils.tracking.FirebaseUtils

data class RecentSearchForm(
    var type: Int = 0,
    var hotelName: String = "",
    var hotelSn: Long? = null,
    var sn: Long = 0,
    var provinceName: String? = "",
    var districtName: String? = "",
    var provinceSn: Int? = null,
    var districtSn: Int? = null,
    var hashtagName: String = "",
    var hashtagSn: Long = 0,
    var isGo2Choice: Boolean = false,
    var address: String?,
    var display: String?
) {
    // Type 1 is a location search, type 3 a hotel search.
    val nameRecentSearch: String get() {
        try {
            return when (type) {
                RECENT_HOTEL_SUGGEST -> hotelName
                RECENT_LOCATION -> {
                    val name = if (districtName != null) "$districtName, $provinceName" else "$provinceName"

                    // An empty district leaves a leading comma, e.g. districtName "" and
                    // provinceName "Hanoi" give ", Hanoi", trimmed to "Hanoi"; an empty name makes
                    // name[0] throw, and the catch returns "".
                    if (name[0] == ',' && name.length > 1) {
                        name.drop(1).trimStart()
                    } else {
                        name
                    }
                }
                else -> display ?: ""
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
            return ""
        }
    }

    public fun getTypeSeachResult(): Int {
        return when (type) {
            RECENT_LOCATION, RECENT_HOTEL_SUGGEST -> type

            else -> {
                // Other types, hashtag included, fall back by which serial is set: hotelSn wins
                // over provinceSn, and neither set gives hotel.
                if (hotelSn != null) {
                    RECENT_HOTEL_SUGGEST
                } else if (provinceSn != null) {
                    RECENT_LOCATION
                } else {
                    RECENT_HOTEL_SUGGEST
                }
            }
        }
    }

    companion object {
        const val RECENT_LOCATION = 1
        const val RECENT_HASHTAG = 2
        const val RECENT_HOTEL_SUGGEST = 3
    }
}
