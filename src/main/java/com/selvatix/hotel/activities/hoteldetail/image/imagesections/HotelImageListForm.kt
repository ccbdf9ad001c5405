/*
 * Pairs a section title with the hotel images grouped under it.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections

import com.selvatix.hotel.models.form.HotelImageForm

data class HotelImageListForm(
    val title: String,
    val imageList: List<HotelImageForm>
)
