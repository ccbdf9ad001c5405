/*
 * Shows hotel photos, one row per HotelImageForm, and reports taps to an optional listener.
 * fillData replaces the list and redraws all rows. setListener may come before or after fillData,
 * since the click handler reads the listener field only when a tap happens. Each row loads
 * imagePath through toUrl into an ImageView with Glide, caching on disk with
 * DiskCacheStrategy.ALL.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemHotelImageBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HotelImageDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var hotelImageList: List<HotelImageForm>? = null
    private var listener: HotelImageDetailInterface? = null

    fun fillData(lstData: List<HotelImageForm>) {
        hotelImageList = lstData
        notifyDataSetChanged()
    }

    fun setListener(listener: HotelImageDetailInterface) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHotelImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewNormalHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        hotelImageList?.let {
            if (it.isNotEmpty()) {
                val holderMain = holder as ImageViewNormalHolder
                holderMain.bindViewHolder(it[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return hotelImageList?.size ?: 0
    }

    /**
     * Inner so the click handler can read the adapter's current listener and image list.
     */
    inner class ImageViewNormalHolder(val binding: ItemHotelImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(hotelImageForm: HotelImageForm) {
            binding.imgHotel.loadImage(
                hotelImageForm.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            // adapterPosition is read when the tap happens, not when the row is bound, so the
            // listener gets the row's position at that moment; it can be RecyclerView.NO_POSITION
            // while the row is being removed.
            binding.root.setOnClickListener {
                listener?.onClickImage(hotelImageList, adapterPosition)
            }
        }
    }

    interface HotelImageDetailInterface {
        fun onClickImage(hotelImageList: List<HotelImageForm>?, adapterPosition: Int)
    }
}
