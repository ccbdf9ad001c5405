/*
 * Lays out instant-booking slots. An entry with a non-null sn is a filled slot that shows badges,
 * hotel, room and image; any other entry is an empty numbered placeholder. Each bind switches
 * between the two layouts and swaps the corner icon between delete and add. On a filled slot, the
 * corner button asks the listener to delete and a tap on the row body asks it to update. On an
 * empty slot, any tap asks for an update with a null item. fillData replaces the list and redraws
 * every row.
 */
package com.selvatix.hotel.activities.myinstantbooking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemMyInstantBookingBinding
import com.selvatix.hotel.models.form.MyInstantBookingForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setHotHotel
import com.selvatix.hotel.utils.extensions.setNewHotel
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class MyInstantBookingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until fillData supplies the slots.
     */
    private var lstData: List<MyInstantBookingForm> = ArrayList<MyInstantBookingForm>()
    private var listener: MyInstantBookingAdapterInterface? = null

    fun setListener(listener: MyInstantBookingAdapterInterface) {
        this.listener = listener
    }

    fun fillData(lstData: List<MyInstantBookingForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyInstantBookingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindViewHolder()
    }

    override fun getItemCount(): Int {
        return lstData.size
    }

    inner class MyViewHolder(val binding: ItemMyInstantBookingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder() {
            lstData[adapterPosition].let {
                // sn decides the slot kind: null means an empty slot, and any other value means a
                // filled slot that can be deleted.
                val visibleDeleteButton = it.sn != null
                // The layout switch runs before any data is filled in. This way the icon and the
                // visible container match the slot kind even when a recycled view last showed the
                // other kind.
                changeLayoutToDelete(visibleDeleteButton)
                if (!visibleDeleteButton) initLayoutEmpty() else initLayoutNoEmpty(it)
            }
        }

        private fun initLayoutEmpty() {
            binding.run {
                // Slot numbers are one-based, so the row at position 2 is shown as number 3
                // through the format string.
                tvNumberHotel.text =
                    String.format(
                        root.context.getString(R.string.format_string_hotel_index),
                        adapterPosition + 1
                    )

                // On an empty slot, both the add button and the row leave item at its null
                // default, so only the position identifies the slot.
                cvAddDelete.setOnClickListener {
                    listener?.onUpdateItemClick(position = adapterPosition)
                }

                root.setOnClickListener {
                    listener?.onUpdateItemClick(position = adapterPosition)
                }
            }
        }

        private fun initLayoutNoEmpty(instantBookingForm: MyInstantBookingForm?) {
            instantBookingForm?.let { item ->
                binding.run {
                    imgHot.setHotHotel(item.hotHotel)
                    imgNew.setNewHotel(item.newHotel)

                    tvHotelName.text = item.hotelName
                    tvRoomName.text = item.roomTypeName
                    // Glide's DiskCacheStrategy.ALL keeps both the source and the transformed
                    // image on disk, so a rebound row can reload from the cache.
                    imgHotel.loadImage(
                        item.roomTypeImagePath.toUrl(),
                        RequestOptions().diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                    )

                    // On a filled slot, only the corner button triggers deletion and passes the
                    // non-null item along with its current position.
                    cvAddDelete.setOnClickListener {
                        listener?.onDeleteItemClick(item, adapterPosition)
                    }

                    root.setOnClickListener {
                        listener?.onUpdateItemClick(item, adapterPosition)
                    }
                }
            }
        }

        /**
         * Exactly one of the two containers is visible after each call. The default false selects
         * the empty layout with the add icon.
         */
        private fun changeLayoutToDelete(visibleDeleteButton: Boolean = false) {
            binding.run {
                if (visibleDeleteButton) {
                    imgAddDelete.setImageResource(R.drawable.ic_delete)
                } else {
                    imgAddDelete.setImageResource(R.drawable.ic_add_selected)
                }
                lnInstantBookingEmpty.visibility = if (visibleDeleteButton) View.GONE else View.VISIBLE
                cstInstantBooking.visibility = if (visibleDeleteButton) View.VISIBLE else View.GONE
            }
        }
    }

    interface MyInstantBookingAdapterInterface {
        /**
         * item defaults to null so empty slots can report only a position.
         */
        fun onUpdateItemClick(item: MyInstantBookingForm? = null, position: Int)
        fun onDeleteItemClick(item: MyInstantBookingForm, position: Int)
    }
}
