/*
 * Restores the hotel list screen data from a bundle and prepares the view model with it. The JSON
 * string is parsed into HotelListData. It is marked with whether it came from the select area
 * screen, stored on the model, and given a default collection form when it has none. Then the
 * model's setup calls run in a fixed order. If the key is absent or parsing gives null, the model
 * is left untouched.
 */
package com.selvatix.hotel.activities.hotellist

import android.os.Bundle
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.models.form.CollectionType
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.parseJsonToObject

class HotelListDataLoader(
    private val bundle: Bundle,
    private val model: HotelListViewModel
) {
    fun load() {
        // The key is the Class toString of HotelListData, which is "class " followed by the
        // qualified class name. The sender must use the same key.
        bundle.getString(HotelListData::class.java.toString())?.parseJsonToObject(HotelListData::class.java)
            ?.let { data ->
                data.isSearchLocation = bundle.getBoolean("FROM_SELECT_AREA", false)
                // The flag is set before the setup calls below run, and set again after them.
                model.parseHotelListDataAlready = true
                model.hotelListData = data
                // A collection form that comes from the JSON is kept as it is; a default is built
                // only when it is null.
                if (data.hotelListMode.collectionForm == null) {
                    data.hotelListMode.collectionForm = when (data.hotelListMode) {
                        // NearYou mode gets the near-you collection with type 1. Every other mode
                        // gets type 2 and is chosen by booking type.
                        HotelListMode.NearYou -> {
                            HotelCollectionForm(
                                id = CollectionType.NearYou.collectionId,
                                name = App.instance.applicationContext.getString(R.string.label_near_you),
                                iconResId = R.drawable.ic_near_you,
                                type = 1,
                                iconCollectionType = IconCollectionType.NearYou
                            )
                        }
                        else -> {
                            // The when over bookingType lists all four booking types, so the
                            // collection form always ends up non-null here.
                            when (data.bookingType) {
                                BookingType.Daily -> {
                                    HotelCollectionForm(
                                        id = CollectionType.Daily.collectionId,
                                        name = App.instance.applicationContext.getString(R.string.label_daily),
                                        iconResId = R.drawable.ic_daily,
                                        type = 2,
                                        iconCollectionType = IconCollectionType.BookingType(BookingType.Daily)
                                    )
                                }
                                // None falls back to the hourly collection.
                                BookingType.Hourly,
                                BookingType.None -> {
                                    HotelCollectionForm(
                                        id = CollectionType.Hourly.collectionId,
                                        name = App.instance.applicationContext.getString(R.string.label_hourly),
                                        iconResId = R.drawable.ic_hourly,
                                        type = 2,
                                        iconCollectionType = IconCollectionType.BookingType(BookingType.Hourly)
                                    )
                                }
                                // RightNow shares the overnight collection id, label and icon.
                                BookingType.Overnight,
                                BookingType.RightNow -> {
                                    HotelCollectionForm(
                                        id = CollectionType.Overnight.collectionId,
                                        name = App.instance.applicationContext.getString(R.string.label_overnight),
                                        iconResId = R.drawable.ic_overnight,
                                        type = 2,
                                        iconCollectionType = IconCollectionType.BookingType(BookingType.Overnight)
                                    )
                                }
                            }
                        }
                    }
                }
                // These calls run only after hotelListData and its collection form are in place.
                model.setBookingType()
                model.tracking()
                model.setTitleFirstTime()
                model.setTime()
                model.parseHotelListDataAlready = true
            }
    }
}
