/*
 * Shows hotel images as a grid of equal cells and opens the full-screen viewer on tap. The adapter
 * hands each list item to ImageHolder. ImageHolder sizes and spaces its card from the adapter
 * position and loads the image. On click it passes the whole list and the tapped position to
 * ImageDetailActivity.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagegrid

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ItemImageGridBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageGridAdapter(private val hotelImageList: List<HotelImageForm>) : RecyclerView.Adapter<ImageGridAdapter.ImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = ItemImageGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }

    override fun getItemCount(): Int {
        return hotelImageList.size
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.loadData(hotelImageList[position])
    }

    inner class ImageHolder(val binding: ItemImageGridBinding) : RecyclerView.ViewHolder(binding.root) {

        fun loadData(hotelImageForm: HotelImageForm) {
            binding.apply {
                (cvImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The first two positions form the top row, so only they get the larger 16dp
                    // top gap.
                    val marginTop = if (adapterPosition < 2) 16.dp else 4.dp
                    // Even positions sit in the left column and odd ones in the right. Each takes
                    // 2dp on its inner side, which gives a 4dp gap between the columns.
                    if (adapterPosition % 2 == 0) {
                        setMargins( 0, marginTop, 2.dp, 0)
                    } else {
                        setMargins( 2.dp,  marginTop, 0, 0)
                    }
                    // Two cells plus the 4dp gap fill the screen width, and the height keeps a
                    // 185:109 ratio using integer division. With a 1080px screen and 4dp equal to
                    // 12px, the cell is 534 by 314px.
                    width = (App.widthScreen - 4.dp) / 2
                    height = width * 109 / 185
                }
                // The layout params were changed in place, so a new layout is requested for the
                // new size and margins to take effect, also on a recycled view.
                cvImage.requestLayout()
                img.loadImage(hotelImageForm.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter())

                cvImage.setOnClickListener {
                    val intent = Intent(root.context, ImageDetailActivity::class.java)
                    intent.putParcelableArrayListExtra("IMAGE_LIST", hotelImageList as ArrayList<HotelImageForm>)
                    // adapterPosition is read when the click happens, so it gives the item's
                    // current position. The detail screen marks that index as selected.
                    intent.putExtra("INDEX_IMAGE", adapterPosition)
                    (root.context as BaseActivity<*>).startActivity(intent)
                }
            }
        }
    }
}
