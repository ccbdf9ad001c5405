/*
 * Wraps the full list of ForYouForm sections in one read-only value.
 */
package com.selvatix.hotel.models

data class ForYouListForm(
    val hotelForYouList: List<ForYouForm>
)
