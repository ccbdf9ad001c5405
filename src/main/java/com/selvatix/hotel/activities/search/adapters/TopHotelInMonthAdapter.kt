/*
 * Shows top-searched hotels as cards, one per entry of a list fixed at construction. Each card is
 * sized from the screen width. Binding sets the card's size, name, image and district, and wires a
 * tap to report that entry through onClick.
 */
package com.selvatix.hotel.activities.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemTopHotelInMonthBinding
import com.selvatix.hotel.models.form.TopSearchForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class TopHotelInMonthAdapter(
    private val topSearches: List<TopSearchForm>,
    private val onClick: ((TopSearchForm)->Unit)? = null
) :
    RecyclerView.Adapter<TopHotelInMonthAdapter.TopHotelInMonthViewHolder>() {
    inner class TopHotelInMonthViewHolder(val binding: ItemTopHotelInMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun fillData(topSearchForm: TopSearchForm) {
           // The width is half of the screen width less 60dp, and the height keeps a 164:120
           // ratio. For example, a width of 330px gives a height of 330*120/164 = 241 after
           // integer division.
           binding.cvHotel.layoutParams.width = (App.widthScreen - 60.dp) / 2
            binding.cvHotel.layoutParams.height =
                binding.cvHotel.layoutParams.width * 120 / 164
            binding.tvNameHotel.text = topSearchForm.hotelName
            binding.imgHotel.loadImage(
                topSearchForm.hotelImage.toUrl(),
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            // The text is set only when a district exists. A recycled card may keep an old
            // district, but the next line hides the view in that case.
            topSearchForm.hotelDistrictName?.let {
                binding.tvNumBooking.text = it
            }
            binding.tvNumBooking.visibility =
                if (topSearchForm.hotelDistrictName == null) View.GONE else View.VISIBLE
            // With a null onClick, the tap is ignored.
            binding.root.setOnClickListener {
                onClick?.invoke(topSearchForm)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopHotelInMonthViewHolder {
        val binding = ItemTopHotelInMonthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopHotelInMonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopHotelInMonthViewHolder, position: Int) {
        holder.fillData(topSearches[position])
    }

    override fun getItemCount() = topSearches.size
}
