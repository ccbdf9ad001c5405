/*
 * Shows room types as selectable rows with an image, name and discounted price, tracking a single
 * selected index in mIndexSelected. fillData replaces the list and clears the selection, and
 * selectCurrentRoom marks the row whose sn matches. A tap on an unselected row moves the
 * selection, redraws the old and new rows, and notifies the listener. Each bind derives a row's
 * selected state by comparing its position with that index, so selection changes appear through
 * notifyItemChanged. getRoomName looks up a name by sn without touching the selection.
 */
package com.selvatix.hotel.activities.myinstantbooking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemRoomInstantBookingBinding
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.setPriceOrigin
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class RoomInstantBookingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mListData: List<RoomTypeForm> = ArrayList<RoomTypeForm>()
    /**
     * -1 means nothing is selected. fillData resets it because an index from the old list could
     * point at the wrong row in the new one.
     */
    private var mIndexSelected: Int = -1
    private var mListener: RoomInstantBookingAdapterInterface? = null

    fun setListener(listener: RoomInstantBookingAdapterInterface) {
        this.mListener = listener
    }

    fun fillData(lstData: List<RoomTypeForm>) {
        mListData = lstData
        mIndexSelected = -1
        notifyDataSetChanged()
    }

    fun selectCurrentRoom(roomTypeSn: Long) {
        // Scans the whole list. If several entries share the sn, each match is redrawn and the
        // last one ends up as the selected index.
        mListData.forEachIndexed { index, item ->
            // Select
            if (item.sn == roomTypeSn) {
                this.mIndexSelected = index
                notifyItemChanged(index)
            }
        }
    }

    fun getRoomName(roomTypeSn: Long): String {
        val index = mListData.indexOfFirst { it.sn == roomTypeSn }
        // Both an unknown sn and a matching entry with a null name yield an empty string.
        if (index >= 0) {
            return mListData[index].name ?: ""
        }
        return ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRoomInstantBookingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mListData.isNullOrEmpty()) return
        (holder as HotelViewHolder).bindViewHolder(mListData)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    inner class HotelViewHolder(val binding: ItemRoomInstantBookingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: List<RoomTypeForm>?) {
            lstData?.let {
                val item = it[adapterPosition]
                // view state
                binding.root.isSelected = mIndexSelected == adapterPosition

                // view data
                binding.imgRoom.loadImage(
                    item.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                )
                binding.tvRoomName.text = item.name
                item.displayRule?.let {
                    binding.tvPrice.setPrice(binding.root.context, it.discountPrice)
                    // The struck origin price shows only for a positive percent. For example,
                    // percent 0 hides it, leaving only the discounted price.
                    if (it.percent > 0) {
                        binding.tvPriceOrigin.setPriceOrigin(it.originPrice)
                        binding.tvPriceOrigin.visibility = View.VISIBLE
                    } else {
                        binding.tvPriceOrigin.visibility = View.GONE
                    }
                }

                binding.root.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so it cannot be
                    // deselected and the listener is not called again.
                    if (mIndexSelected != adapterPosition) {
                        // Deselect
                        if (mIndexSelected < itemCount) {
                            // The old index is copied before being replaced so that row can be
                            // redrawn unselected; -1 means there was no previous row to redraw.
                            val state = mIndexSelected
                            if (state != -1) {
                                notifyItemChanged(state)
                            }
                            // Select
                            mIndexSelected = adapterPosition
                            // Redrawing the new row makes its bind see the matching index and set
                            // isSelected.
                            notifyItemChanged(mIndexSelected)

                            // listener
                            mListener?.onItemClick(item, adapterPosition)
                        }
                    }
                }
            }
        }
    }

    interface RoomInstantBookingAdapterInterface {
        fun onItemClick(item: RoomTypeForm, position: Int)
    }
}
