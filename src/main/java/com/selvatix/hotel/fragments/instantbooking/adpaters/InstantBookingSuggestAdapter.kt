/*
 * Shows instant-booking suggestions in a RecyclerView, one card per MyInstantBookingForm with
 * district, hotel and room names, hot and new markers, and a room image. fillData replaces the
 * whole list and redraws every row. getItemCount returns 0 until fillData is first called. Each
 * bound row looks up its item by the holder's layoutPosition and installs a click handler. That
 * handler passes the item and position to the callback from setListener. The callback is read when
 * the click happens, so setting it after binding still takes effect.
 */
package com.selvatix.hotel.fragments.instantbooking.adpaters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemInstantBookingSuggestionBinding
import com.selvatix.hotel.models.form.MyInstantBookingForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setHotHotel
import com.selvatix.hotel.utils.extensions.setNewHotel
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class InstantBookingSuggestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until fillData runs; the adapter keeps the caller's list reference.
     */
    private var lstData: List<MyInstantBookingForm>? = null
    /**
     * Optional; clicks do nothing while it is null.
     */
    private var listener: ((item: MyInstantBookingForm, index: Int) -> Unit)? = null

    fun setListener(listener: (item: MyInstantBookingForm, index: Int) -> Unit) {
        this.listener = listener
    }

    fun fillData(lstData: List<MyInstantBookingForm>) {
        this.lstData = lstData
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInstantBookingSuggestionBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        // Only one view type exists, so every row gets a MyViewHolder.
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position argument is not used; the holder picks its own index from layoutPosition.
        if (!lstData.isNullOrEmpty()) {
            (holder as MyViewHolder).bindViewHolder(lstData)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no binding happens before fillData.
        return lstData?.size ?: 0
    }

    inner class MyViewHolder(val binding: ItemInstantBookingSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: List<MyInstantBookingForm>?) {
            // Index comes from layoutPosition, which is the holder's current adapter layout slot.
            lstData?.get(layoutPosition)?.run {
                binding.tvDistrictName.text = this.districtName
                binding.imgHot.setHotHotel(this.hotHotel)
                binding.imgNew.setNewHotel(this.newHotel)
                binding.tvHotelName.text = this.hotelName
                binding.tvRoomName.text = this.roomTypeName
                // Glide's DiskCacheStrategy.ALL caches both the fetched and the transformed image
                // on disk.
                binding.imgHotel.loadImage(
                    this.roomTypeImagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                )
                // Replaced on every bind; layoutPosition is read again at click time, so it
                // reflects moves since binding.
                binding.root.setOnClickListener {
                    listener?.invoke(
                        this, layoutPosition
                    )
                }
            }
        }
    }
}
