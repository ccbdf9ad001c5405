/*
 * Binds a list of HotelImageForm items to thumbnail cards, outlining the selected ones and loading
 * each image with disk caching and fit-center scaling. Selection state lives in the isSelected
 * flags of the shared list itself. A click clears those flags, sets the clicked item's flag,
 * refreshes the changed rows through notifyItemChanged and then reports the position to
 * itemClickPosition.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagelist

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemImageThumbleBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageThumbleAdapter(
    val hotelImageForms: List<HotelImageForm>,
    val itemClickPosition: (Int) -> Unit
) : RecyclerView.Adapter<ImageThumbleAdapter.ImageThumbleHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageThumbleHolder {
        return ImageThumbleHolder(
            ItemImageThumbleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = hotelImageForms.size

    override fun onBindViewHolder(holder: ImageThumbleHolder, position: Int) {
        holder.loadData(hotelImageForms[position])
    }

    inner class ImageThumbleHolder(val binding: ItemImageThumbleBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun loadData(hotelImageForm: HotelImageForm) {
            (binding.cvThumble.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the first card gets no leading margin, so every card after it is spaced by
                // a left margin of 2.dp.
                if (adapterPosition == 0) {
                    setMargins(0, 0, 0, 0)
                } else {
                    setMargins(2.dp, 0, 0, 0)
                }
                if (binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width = 80.dp
                    height = 40.dp
                } else {
                    width = 80.dp
                    height = 40.dp
                }
            }
            // Selection is shown only through the stroke width: 1.dp when selected and 0
            // otherwise, since the color is set the same in both branches.
            if (hotelImageForm.isSelected) {
                binding.cvThumble.strokeWidth = 1.dp
                binding.cvThumble.strokeColor = ContextCompat.getColor(binding.root.context, R.color.color_primary)
            } else {
                binding.cvThumble.strokeWidth = 0.dp
                binding.cvThumble.strokeColor = ContextCompat.getColor(binding.root.context, R.color.color_primary)
            }
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
            binding.img.loadImage(hotelImageForm.imagePath.toUrl(), options)
            binding.cvThumble.setOnClickListener {
                // The return@forEachIndexed label ends only the current lambda call, not the loop,
                // so every selected item is cleared and redrawn, not just the first one found.
                hotelImageForms.forEachIndexed { index, hotelImageForm ->
                    if (hotelImageForm.isSelected) {
                        hotelImageForm.isSelected = false
                        this@ImageThumbleAdapter.notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }
                // If the clicked card was already selected, it is cleared above and set again
                // here, so it ends selected and is notified twice. The callback gets the position
                // after the list is updated.
                hotelImageForms[adapterPosition].isSelected = true
                this@ImageThumbleAdapter.notifyItemChanged(adapterPosition)
                itemClickPosition(adapterPosition)

            }
        }
    }
}
