/*
 * Fills a hotel-detail section from the hotelPolicy of a HotelDetailForm: check-in hours,
 * check-out hours and an optional block of other policies. If the form or its hotelPolicy is null,
 * nothing is set and the views keep whatever they showed before.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ElementHotelDetailAgodaHotelPolicyBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.toHtml
import java.util.Locale

class ViewAgodaHotelPolicyLayout(val binding: ElementHotelDetailAgodaHotelPolicyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(data: HotelDetailForm?) {
        data?.hotelPolicy?.let { hotelPolicy ->
            binding.run {
                // With an end time, the text reads from_x with checkInFrom, then lbl_to and
                // checkInUntil. Without one, only the from_x text is shown, with its first letter
                // upper-cased in the default locale.
                tvCheckInTime.text = hotelPolicy.checkInUntil?.let {
                    "${
                        binding.root.context.getString(
                            R.string.from_x,
                            hotelPolicy.checkInFrom
                        )
                    } ${binding.root.context.getString(R.string.lbl_to)} ${hotelPolicy.checkInUntil}"
                } ?: run {
                    val hourFrom = binding.root.context.getString(
                        R.string.from_x, hotelPolicy.checkInFrom
                    )
                    hourFrom.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }

                // Check-out branches on the start time instead. With checkOutFrom present it shows
                // the from/to range; without it, only lbl_to plus checkOutUntil, with the first
                // letter capitalised.
                tvCheckOutTime.text = hotelPolicy.checkOutFrom?.let {
                    "${
                        binding.root.context.getString(
                            R.string.from_x,
                            hotelPolicy.checkOutFrom
                        )
                    } ${binding.root.context.getString(R.string.lbl_to)} ${hotelPolicy.checkOutUntil}"
                } ?: run {
                    val hourFrom =
                        "${binding.root.context.getString(R.string.lbl_to)} ${hotelPolicy.checkOutUntil}"
                    hourFrom.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }

                // others policy
                lnOthersPolicy.isVisible = !hotelPolicy.otherPolicy.isNullOrEmpty()
                // The block above is hidden when otherPolicy is null or empty, and the text itself
                // is rendered from HTML markup.
                tvOthersPolicy.text = hotelPolicy.otherPolicy?.toHtml()
            }
        }
    }
}
