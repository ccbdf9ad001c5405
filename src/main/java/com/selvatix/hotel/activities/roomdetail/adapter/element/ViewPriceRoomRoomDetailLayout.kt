/*
 * Fills the room price panel from a RoomTypeForm. It shows the hourly, additional-hour, overnight
 * and daily rows for rooms where isAgoda is false, and a single daily price for Agoda rooms. Each
 * row is hidden when its origin price is not positive. The hourly and daily rows are also hidden
 * when mode is 2. Titles and prices are set even for hidden rows.
 */
package com.selvatix.hotel.activities.roomdetail.adapter.element

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ElementRoomDetailRoomPriceBinding
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit

class ViewPriceRoomRoomDetailLayout(
    val binding: ElementRoomDetailRoomPriceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(roomTypeForm: RoomTypeForm, getPrice: Long) {
        binding.apply {
            lnGo2joy.visibility = if (!roomTypeForm.isAgoda) View.VISIBLE else View.GONE
            lnHourly.visibility =
                if (roomTypeForm.firstHoursOrigin > 0 && roomTypeForm.mode != 2) View.VISIBLE else View.GONE
            // Hour counts below 10 get a leading zero. For example, 3 becomes "03 …" and 12 stays
            // "12 …".
            tvTitleHourly.text =
                "${if (roomTypeForm.firstHours > 9) roomTypeForm.firstHours else ("0${roomTypeForm.firstHours}")} ${root.context.getString(R.string.label_first_hour)}"
            tvPriceFirstHour.text = roomTypeForm.firstHoursOrigin.formatCurrencyWithUnit(true)
            lnAddtionHour.visibility = if (roomTypeForm.additionalOrigin > 0) View.VISIBLE else View.GONE
            tvTitleAddition.text =
                "${if (roomTypeForm.additionalHours > 9) roomTypeForm.additionalHours else ("0${roomTypeForm.additionalHours}")} ${root.context.getString(R.string.label_addition_hour)}"
            tvPriceAddtionHour.text = roomTypeForm.additionalOrigin.formatCurrencyWithUnit(true)
            lnOvernight.visibility = if (roomTypeForm.overnightOrigin > 0) View.VISIBLE else View.GONE
            // The overnight and daily titles always say one unit ("01"), whatever the room data
            // holds.
            tvTitleOvernight.text = root.context.getString(R.string.x_night, "01")
            tvPriceOvernight.text = roomTypeForm.overnightOrigin.formatCurrencyWithUnit(true)
            lnDaily.visibility =
                if (roomTypeForm.oneDayOrigin > 0 && roomTypeForm.mode != 2) View.VISIBLE else View.GONE
            tvTitleDaily.text = "01 ${root.context.getString(R.string.one_day)}"
            tvPriceOneDay.text = roomTypeForm.oneDayOrigin.formatCurrencyWithUnit(true)

            lnAgoda.visibility = if (roomTypeForm.isAgoda) View.VISIBLE else View.GONE
            tvTitleDailyAgoda.text = root.context.getString(R.string.x_day_price, "01")
            // The Agoda price comes from the getPrice argument, not from roomTypeForm.
            tvPriceOneDayAgoda.text = getPrice.formatCurrencyWithUnit(true)
            tvNotePrice.visibility = if (roomTypeForm.isAgoda) View.VISIBLE else View.GONE
        }
    }
}
