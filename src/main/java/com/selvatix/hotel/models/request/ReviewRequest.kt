/*
 * Holds a review's comment, room type and three integer marks.
 */
package com.selvatix.hotel.models.request

data class ReviewRequest(
        var comment: String = "",
        var roomTypeSn: Long = 0,
        var markFacility: Int = 0,
        var markClean: Int = 0,
        var markService: Int = 0,
        var userBookingSn: Long? = null,
        var sn: Long? = null
) {

    /**
     * Takes the plain mean of the three marks, so service 5, clean 4 and facility 3 give 4.0.
     */
    fun averageRatingScore(): Double {
        val array = intArrayOf(markService, markClean, markFacility)
        return array.average()
    }
}
