/*
 * Binds a room's facilities into a four-column grid whose adapter is capped at 12 items. A "view
 * all" card is shown only when the list is longer than that. Tapping the card calls the optional
 * callback.
 */
package com.selvatix.hotel.activities.roomdetail.adapter.element

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.activities.facility.adapters.FacilityAdapter
import com.selvatix.hotel.databinding.ElementRoomDetailFacilitiesBinding
import com.selvatix.hotel.models.form.RoomTypeForm

class ViewFacilitiesRoomDetailLayout(
    val binding: ElementRoomDetailFacilitiesBinding,
    val onViewAllFacilities: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(roomTypeForm: RoomTypeForm) {

        binding.rcvFacilityRoom.apply {
            // The 12 here must match the threshold below. For example, a list of 15 shows 12 items
            // plus the card, while a list of 12 shows all of them and no card.
            val adapter = FacilityAdapter(12)
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            this.adapter = adapter
            // A null roomFacilityList throws here, so this row requires a non-null list.
            adapter.fillData(roomTypeForm.roomFacilityList!!)
        }

        // The "view all" card is only needed when more items exist than the grid shows
        binding.cvViewAllFacility.visibility =
            if (roomTypeForm.roomFacilityList!!.size <= 12) View.GONE else View.VISIBLE
        // When the callback is null, the click does nothing.
        binding.cvViewAllFacility.setOnClickListener {
            onViewAllFacilities?.invoke()
        }
    }
}
