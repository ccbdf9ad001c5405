/*
 * Binds room types to rows that show a name, a check mark on the selected position and a separator
 * after every row but the last. A tap reports the row's room and current position through onClick.
 */
package com.selvatix.hotel.activities.rating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemRoomTypeBottomSheetBinding
import com.selvatix.hotel.models.form.RoomTypeForm

internal class RoomTypeBottomAdapter(
    val context: Context,
    val roomList: MutableList<RoomTypeForm>,
    var indexSelected: Int = 0, // add Room Type ALL to Index 0
    val onClick: ((RoomTypeForm, Int) -> Unit)? = null
) : RecyclerView.Adapter<RoomTypeBottomAdapter.ViewHolder>() {

    init {
        // This adds a row at index 0 of the same list object the caller passed, with only a name.
        // Every later position shifts by one, so with three rooms getItemCount is 4 and position 1
        // is the first real room.
        roomList.add(0, RoomTypeForm(name = context.getString(R.string.all_room_type)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRoomTypeBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return roomList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.loadData(roomList[position])
    }

    inner class ViewHolder(val binding: ItemRoomTypeBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun loadData(roomTypeForm: RoomTypeForm) {
            binding.apply {
                vLine.visibility =
                    if (adapterPosition == roomList.lastIndex) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                tvRoomName.text = roomTypeForm.name
                // indexSelected is never changed here, so the check mark stays on the index given
                // at construction.
                if (indexSelected == adapterPosition) {
                    imgSelected.setImageResource(R.drawable.ic_checked_circle)
                } else {
                    imgSelected.setImageResource(R.drawable.ic_check_circle)
                }
                root.setOnClickListener {
                    // adapterPosition is read when the tap happens, so the position reported is
                    // the row's current position, not the one it had when bound.
                    onClick?.invoke(roomTypeForm, adapterPosition)
                }
            }
        }
    }
}
