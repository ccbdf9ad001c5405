/*
 * Binds the hourly, overnight and daily stay rules of a HotelDetailForm into a policy section.
 * Each pair of label and time views is shown only when its flag is true, and each time text is
 * built from a start hour and an end hour.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ElementHotelDetailCheckInPolicyBinding
import com.selvatix.hotel.models.form.HotelDetailForm

class ViewCheckInPolicyLayout(val binding: ElementHotelDetailCheckInPolicyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(data: HotelDetailForm) {
        binding.run {
            tvTimeHourly.isVisible = data.hourly
            tvHourly.isVisible = data.hourly

            tvTimeOverNight.isVisible = data.overnight
            tvOvernight.isVisible = data.overnight

            tvTimeDaily.isVisible = data.daily
            tvDaily.isVisible = data.daily

            // Hours below 10 get a leading zero, so 7 becomes 07 and 22 stays 22. The start hour
            // goes through the lbl_from resource, and ":00" is appended only after the end hour.
            // All three texts are set even for hidden rows.
            tvTimeHourly.text = "${root.context.getString(R.string.lbl_from,
                if (data.startHourlyTime > 9) data.startHourlyTime.toString() else "0${data.startHourlyTime}")
            } ${root.context.getString(R.string.lbl_to)} ${if (data.endHourlyTime > 9) data.endHourlyTime.toString() else "0${data.endHourlyTime}"}:00"

            tvTimeOverNight.text = "${root.context.getString(R.string.lbl_from,
                if (data.startOvernight > 9) data.startOvernight.toString() else "0${data.startOvernight}")
            } ${root.context.getString(R.string.lbl_to)} ${if (data.endOvernight > 9) data.endOvernight.toString() else "0${data.endOvernight}"}:00"

            tvTimeDaily.text = "${root.context.getString(R.string.lbl_from,
                if (data.checkin > 9) data.checkin.toString() else "0${data.checkin}")
            } ${root.context.getString(R.string.lbl_to)} ${if (data.checkout > 9) data.checkout.toString() else "0${data.checkout}"}:00"
        }
    }
}
