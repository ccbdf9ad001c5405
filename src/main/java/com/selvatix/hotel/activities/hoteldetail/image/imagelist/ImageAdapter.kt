/*
 * Feeds full-size hotel images, one per item, to the horizontal pager of ImageDetailActivity. Each
 * holder loads its image fit-centered. It also installs a touch listener that decides whether a
 * gesture stays with the image or may go to the scrolling parent.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagelist

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemImageDetailBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageAdapter(private val hotelImageForms: List<HotelImageForm>, fromImageDetail: Boolean = false) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = ItemImageDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }

    override fun getItemCount(): Int {
        return hotelImageForms.size
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.loadData(hotelImageForms[position])
    }

    class ImageHolder(val binding: ItemImageDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun loadData(hotelImageForm: HotelImageForm) {
            binding.apply {
                img.loadImage(hotelImageForm.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter(), mScaleType = ImageView.ScaleType.FIT_CENTER)

                // Returning true consumes the event, so the image's own touch handling never sees
                // it; returning false lets the event through. Only a move inside the guarded case
                // returns false, which leaves pinches and two-way pans to the image.
                img.setOnTouchListener { _, event ->
                    var boolean = true

                    // Keep the gesture in the image while pinching or while it can still pan both ways
                    if (event.pointerCount >= 2 || img.canScrollHorizontally(1) && img.canScrollHorizontally(-1)) {
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                // Stops the parent list from taking the move as a page swipe, so a
                                // pinch or a pan inside the image is not cut short.
                                img.parent.requestDisallowInterceptTouchEvent(true)

                                boolean = false
                            }
                            MotionEvent.ACTION_UP -> {
                                // Lifting the finger hands touch control back to the parent, so
                                // the next swipe can change the page.
                                img.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }

                    return@setOnTouchListener boolean
                }
            }
        }
    }
}
