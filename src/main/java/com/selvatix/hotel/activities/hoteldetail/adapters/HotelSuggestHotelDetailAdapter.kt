/*
 * Shows up to ten suggested hotels as cards with name, image and discount price, and passes the
 * tapped HotelForm to onClick. The list comes in through the constructor or updateHotelList. Only
 * updateHotelList calls notifyDataSetChanged, so assigning hotelForms directly leaves shown rows
 * stale until something else redraws. Each bind resets the card's left margin and its click
 * handler.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.databinding.ItemHotelSuggestBinding
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HotelSuggestHotelDetailAdapter(
    var hotelForms: List<HotelForm>? = null
) : RecyclerView.Adapter<HotelSuggestHotelDetailAdapter.HotelSuggestViewHolder>() {

    /**
     * Optional tap callback, read at tap time, so it can be set after the adapter is attached.
     */
    var onClick: ((HotelForm) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelSuggestViewHolder {
        val binding =
            ItemHotelSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelSuggestViewHolder(
            binding
        )
    }

    // Shows at most 10 suggested hotels
    override fun getItemCount(): Int {
        // Worked example: 14 hotels give 10 rows, 7 give 7, and a null list gives 0.
        val data = hotelForms ?: return 0
        return if (data.size >= 10) 10 else data.size
    }

    override fun onBindViewHolder(holder: HotelSuggestViewHolder, position: Int) {
        hotelForms?.let {
            val hotelForm = it[position] ?: return
            holder.bindViewHolder(hotelForm)
        }
    }

    inner class HotelSuggestViewHolder(val binding: ItemHotelSuggestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(hotelForm: HotelForm) {
            val layoutParams = binding.cvContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Recycled holders keep their old layout params, so both branches must set the margin:
            // the first card gets 16dp on the left and each later card gets 12dp.
            if (adapterPosition == 0) {
                layoutParams.setMargins(16.dp, 0, 0, 0)
            } else {
                layoutParams.setMargins(12.dp, 0, 0, 0)
            }
            binding.cvContainer.layoutParams = layoutParams

            binding.tvHotelName.text = hotelForm.name
            binding.imgHotel.loadImage(
                hotelForm.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            binding.tvPrice.setPrice(hotelForm.displayRule?.discountPrice, true)

            binding.root.setOnClickListener {
                onClick?.invoke(hotelForm)
            }
        }
    }

    fun updateHotelList(hotelList: List<HotelForm>) {
        hotelForms = hotelList
        notifyDataSetChanged()
    }
}
