/*
 * Wraps ActivityHotelDetailBinding.inflate as a Function1 value, so it can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.view.LayoutInflater
import com.selvatix.hotel.databinding.ActivityHotelDetailBinding

val ActivityHotelDetailBindingInflater = object : Function1<LayoutInflater, ActivityHotelDetailBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityHotelDetailBinding {
        return ActivityHotelDetailBinding.inflate(inflater)
    }
}
