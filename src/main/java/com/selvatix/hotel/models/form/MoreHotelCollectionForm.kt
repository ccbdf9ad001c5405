package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.collection.HotelCollectionForm

/** A titled list of hotel collections. **/
data class MoreHotelCollectionForm(
    var title: String,
    var lstHotelCollection: List<HotelCollectionForm>
)
