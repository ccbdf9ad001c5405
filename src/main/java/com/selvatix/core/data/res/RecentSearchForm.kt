/*
 * Holds one recent search entry whose type code picks a location, a hotel, or other display text.
 * The label getter builds text for each type and returns an empty string on any exception.
 * getTypeSeachResult reduces every entry to either location or hotel.
 */
package com.selvatix.core.data.res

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
    var hashtagSn: Long = 0L,

    var isGo2Choice: Boolean = false,

    var address: String?,
    var display: String?,
) {
    val nameRecentSearch: String get() {
        try {
            return when (type) {
                RECENT_LOCATION -> {
                    val location = if (districtName != null) {
                        "$districtName, $provinceName"
                    } else {
                        provinceName.toString()
                    }
                    // An empty district name leaves a leading comma to strip
                    when {
                        // Only the comma is dropped, so ", Hanoi" becomes " Hanoi". An empty
                        // location makes location[0] throw, and the getter returns "".
                        location[0] == ',' && location.length > 1 -> location.drop(
                            1
                        )

                        else -> location
                    }
                }

                RECENT_HOTEL_SUGGEST -> {
                    hotelName
                }

                else -> {
                    return display ?: ""
                }
            }
        } catch (ex: Exception) {
            return ""
        }
    }

    fun getTypeSeachResult(): Int {
        if (type == RECENT_LOCATION || type == RECENT_HOTEL_SUGGEST)
            return type
        // Other types are inferred from the ids: hotelSn wins over provinceSn, and with neither
        // the entry counts as a hotel.
        return when {
            hotelSn != null -> {
                RECENT_HOTEL_SUGGEST
            }

            provinceSn != null -> {
                RECENT_LOCATION
            }

            else -> {
                RECENT_HOTEL_SUGGEST
            }
        }
    }

    companion object {
        const val RECENT_LOCATION = 1
        const val RECENT_HASHTAG = 2
        const val RECENT_HOTEL_SUGGEST = 3
    }
}
