/*
 * Binds a list of room images into a RecyclerView. Each image path is turned into a URL and loaded
 * through Glide, which caches both the original and the transformed data on disk. Images of the
 * Degree type show an extra badge, and a tap on that badge or on the row goes to onClickImage360.
 * Other images go to onImageClick. Each callback receives the holder's adapter position and the
 * image, and is optional, so an unset callback makes the tap do nothing.
 */
package com.selvatix.hotel.activities.roomlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemImageRoomListBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.ImageType
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageRoomAdapter(
    private val roomTypeImages: List<HotelImageForm?>?,
    var onImageClick: ((Int, HotelImageForm) -> Unit)? = null,
    var onClickImage360: ((Int, HotelImageForm) -> Unit)? = null,
) : RecyclerView.Adapter<ImageRoomAdapter.ViewHolder>() {
    inner class ViewHolder constructor(val view: ItemImageRoomListBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindViewHolder(roomTypeImage: HotelImageForm) {
            view.imgRoom.loadImage(
                roomTypeImage.imagePath.toUrl(), RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            )

            // Visibility is set in both directions on every bind because holders are recycled, and
            // a badge state left over from an earlier item would otherwise carry over.
            view.cvImg360.visibility =
                if (roomTypeImage.type == ImageType.Degree.type) View.VISIBLE else View.GONE

            view.cvImg360.setOnClickListener {
                onClickImage360?.invoke(adapterPosition, roomTypeImage)
            }

            view.root.setOnClickListener {
                if (roomTypeImage.type == ImageType.Degree.type) {
                    onClickImage360?.invoke(adapterPosition, roomTypeImage)
                } else {
                    onImageClick?.invoke(adapterPosition, roomTypeImage)
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemImageRoomListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = roomTypeImages?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry still counts toward the item count but is not bound.
        roomTypeImages?.get(position)?.let { holder.bindViewHolder(it) }
    }
}
