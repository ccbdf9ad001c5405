/*
 * Groups hotel images into titled sections and shows each section as a row holding its own
 * horizontal, snapping RecyclerView. loadData replaces data with the grouped sections and
 * refreshes everything. Each holder then builds a fresh layout manager, snap helper and
 * ImageListAdapter for its section's images on every bind.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemImageListBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.extensions.dp

class HotelImageSectionAdapter(
    val context: Context
) : RecyclerView.Adapter<HotelImageSectionAdapter.ImageListViewHolder>() {

    var data: List<HotelImageListForm>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(hotelImageList: List<HotelImageForm>) {
        // groupBy keeps the order in which keys first appear, and images with no roomTypeName fall
        // under the R.string.hotel text. For room names Deluxe, null, Deluxe this gives two
        // sections: Deluxe with two images, then the hotel label with one.
        data = hotelImageList.groupBy {
            it.roomTypeName ?: context.getString(R.string.hotel)
        }.toList().map {
            HotelImageListForm(it.first, it.second)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageListViewHolder {
        return ImageListViewHolder(
            ItemImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Before loadData runs, data is null and the list shows no rows.
     */
    override fun getItemCount() = data?.size ?: 0

    override fun onBindViewHolder(holder: ImageListViewHolder, position: Int) {
        data?.let { holder.initLayout(it[position]) }
    }

    inner class ImageListViewHolder(val binding: ItemImageListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initLayout(hotelImageListForm: HotelImageListForm) {
            // The first section keeps its layout margins; later ones get a 24.dp top gap, and only
            // the last also gets a 24.dp bottom gap.
            if (adapterPosition > 0) {
                (binding.lnImageSections.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 24.dp, 0, if (adapterPosition == data?.lastIndex) 24.dp else 0)
                }
            }
            binding.tvName.text = hotelImageListForm.title
            binding.rcvImageList.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
            )
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has a
            // fling listener, which a rebound holder would still have from its previous snap
            // helper.
            binding.rcvImageList.onFlingListener = null
            val gravitySnapHelper = LinearSnapHelper()
            gravitySnapHelper.attachToRecyclerView(binding.rcvImageList)
            binding.rcvImageList.adapter = ImageListAdapter(hotelImageListForm.imageList)
        }
    }
}
