/*
 * Writes the hotel's floor area into tvSquare as HTML so the unit shows a small superscript 2. A
 * null form leaves the text unchanged.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ElementHotelDetailHotelConditionBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.toHtml

class ViewHotelConditionLayout(val binding: ElementHotelDetailHotelConditionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataViewModel(data: HotelDetailForm?) {
        data?.let { hotelDetail ->
            val square = "${hotelDetail.square}m<small><sup>2</sup></small>"
            binding.tvSquare.text = square.toHtml()
        }
    }
}
