/*
 * Shows up to ten hotel images in a horizontal row. Each card is sized from the screen width, and
 * the first and last cards get wider outer margins. When the list holds more than ten images, the
 * tenth card carries a see-all overlay, and tapping it opens the grid screen with the whole list.
 * Tapping any other card filters the full list by image type and opens one of two detail screens
 * at the tapped image's index within that filtered list.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections

import android.content.Intent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity
import com.selvatix.hotel.activities.imagedetail.ImageDetailActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ItemImageBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.ImageType
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageListAdapter(private val hotelImageList: List<HotelImageForm>) :
    RecyclerView.Adapter<ImageListAdapter.ImageHolder>() {

    /**
     * inflate view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }

    /**
     * return list size
     */
    override fun getItemCount(): Int = if (hotelImageList.size <= 10) hotelImageList.size else 10

    /**
     * Bind data to view
     */
    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // The position is always below 10 here, because getItemCount caps the count at ten.
        holder.initData(hotelImageList[position])
    }

    /**
     * Declared inner so each holder can read the adapter's hotelImageList when it sets visibility
     * and builds click intents.
     */
    inner class ImageHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initData(hotelImageForm: HotelImageForm) {

            // Set width image
            val params: ViewGroup.MarginLayoutParams =
                binding.cvImage.layoutParams as ViewGroup.MarginLayoutParams
            // The layout params object is changed in place, so the new width and height take
            // effect with the requestLayout call in each margin branch below.
            params.width = App.widthScreen - 32.dp
            // Keeps a 343:180 aspect ratio using integer division; for example, a width of 686 px
            // gives a height of 686 * 180 / 343 = 360 px.
            params.height = (params.width * 180 / 343)

            // Only index 9, the last card shown, gets the see-all overlay, and only when more than
            // ten images exist.
            binding.lnSeeAll.visibility =
                if (hotelImageList.size > 10 && adapterPosition == 9) VISIBLE else GONE

            // The 360 badge is hidden at index 9 even when the list has ten or fewer images.
            binding.cvImg360.visibility =
                if (hotelImageForm.type == ImageType.Degree.type && adapterPosition != 9) VISIBLE else GONE

            // Max size is 10
            val size = if (hotelImageList.size > 10) 9 else hotelImageList.size - 1
            // The size value above is the index of the last card shown: 12 images give 9 and 5
            // give 4. With a single image, index 0 takes the first branch, so that card gets only
            // the left margin.
            if (adapterPosition == 0) {
                params.setMargins(16.dp, 0, 0, 0)
                binding.cvImage.requestLayout()
            } else if (adapterPosition == size) {
                params.setMargins(8.dp, 0, 16.dp, 0)
                binding.cvImage.requestLayout()
            } else {
                params.setMargins(8.dp, 0, 0, 0)
                binding.cvImage.requestLayout()
            }

            // Set onClick for item
            binding.cvImage.setOnClickListener {
                val imageHotelList = hotelImageList.toList()
                // The branch depends on the see-all visibility set earlier in this bind.
                if (binding.lnSeeAll.visibility == VISIBLE) {
                    val intent = Intent(binding.root.context, HotelImageGridActivity::class.java)
                    // Passes the full list, not only the ten cards shown, and the grid starts at
                    // index 0.
                    intent.putParcelableArrayListExtra("IMAGE_LIST", ArrayList(imageHotelList))
                    intent.putExtra("INDEX_IMAGE", 0)
                    (binding.root.context as BaseActivity<*>).startActivity(intent)
                } else {
                    if (hotelImageForm.type == ImageType.Degree.type) {
                        val imagePanorama =
                            imageHotelList.filter { it -> it.type == 2 }
                        // Stays 0 when no sn matches. When several items share the sn, the last
                        // match wins because later indexes overwrite earlier ones.
                        var position = 0
                        imagePanorama.forEachIndexed { index, imagePanoramaData ->
                            if (imagePanoramaData.sn == hotelImageForm.sn) {
                                position = index
                            }
                        }
                        val intent = Intent(binding.root.context, ImageDetailActivity::class.java)
                        intent.putExtra("INDEX_IMAGE", position)
                        intent.putExtra("IS_IMAGE_360", true)
                        intent.putParcelableArrayListExtra(
                            "IMAGE_LIST",
                            ArrayList(imagePanorama)
                        )
                        (binding.root.context as BaseActivity<*>).startActivity(intent)
                    } else {
                        val imageNonPanorama =
                            imageHotelList.filter { it -> it.type == 1 }
                        var position = 0
                        imageNonPanorama.forEachIndexed { index, imagePanoramaData ->
                            if (imagePanoramaData.sn == hotelImageForm.sn) {
                                position = index
                            }
                        }
                        // Fully qualified because a different ImageDetailActivity is imported for
                        // the 360 path.
                        val intent = Intent(
                            binding.root.context,
                            com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity::class.java
                        )
                        intent.putParcelableArrayListExtra("IMAGE_LIST", ArrayList(imageNonPanorama))
                        intent.putExtra("INDEX_IMAGE", position)
                        (binding.root.context as BaseActivity<*>).startActivity(intent)
                    }
                }
            }
            // Set image to view
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
            // Images are loaded fitted to the center and cached on disk in all forms.
            binding.img.loadImage(hotelImageForm.imagePath.toUrl(), options)
        }
    }
}
