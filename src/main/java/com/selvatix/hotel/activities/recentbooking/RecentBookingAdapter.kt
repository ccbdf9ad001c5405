/*
 * Turns a fixed list of InstantBookingForm into rows of ItemRecentBookingBinding and reports a
 * tapped row's item through the complete callback. It builds on RecyclerViewAdapterLoadMore
 * through onCreateItemViewHolder, onMyBindViewHolder and getMyItemViewType, and it reports every
 * item type as 1.
 */
package com.selvatix.hotel.activities.recentbooking

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemRecentBookingBinding
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setHotHotel
import com.selvatix.hotel.utils.extensions.setNewHotel
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class RecentBookingAdapter(
    private val instantBookingForms: List<InstantBookingForm>,
    private val complete: (it: InstantBookingForm) -> Unit
) : RecyclerViewAdapterLoadMore() {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemRecentBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only positions inside the list, so the extra position and an empty list bind
        // nothing.
        if (instantBookingForms.isNotEmpty() && instantBookingForms.size > position) {
            val clickedPosition = holder.adapterPosition
            (holder as MyViewHolder).bindViewModel(instantBookingForms[position])
        }
    }

    override fun getItemCount(): Int {
        // Reports one position more than the list holds; for example, 5 bookings give a count of
        // 6, and the sixth position is skipped when binding.
        return instantBookingForms.size + 1

    }

    override fun getMyItemViewType(position: Int): Int {
        return 1
    }

    inner class MyViewHolder(val binding: ItemRecentBookingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewModel(item: InstantBookingForm) {
            //init view
            binding.imgGo2Choice.visibility = if (item.isGo2Choice) VISIBLE else GONE

            //init type room
            binding.imgHotel.loadImage(item.roomTypeImagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            // The hotel name is hidden when null or empty; a null name would otherwise show as the
            // text "null", since toString is applied below.
            binding.tvHotelName.visibility = if (!item.hotelName.isNullOrEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            binding.tvRoomName.visibility = if (!item.roomTypeName.isNullOrEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            binding.tvHotelName.text = item.hotelName.toString()
            binding.tvRoomName.text = item.roomTypeName.toString()
            binding.imgHot.setHotHotel(item.hotHotel)
            binding.imgNew.setNewHotel(item.newHotel)

            // The tag row appears when the hotel is new, hot or both, and is hidden when neither
            // flag is set.
            binding.lnTag.visibility = if (item.newHotel || item.hotHotel) {
                VISIBLE
            } else {
                GONE
            }

            // The listener is set again on each bind, so a recycled row forwards the item it
            // currently shows.
            binding.root.setOnClickListener {
                complete(item)
            }
        }
    }
}
