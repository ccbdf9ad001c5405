/*
 * Binds one horizontal row of hotel collection icons, each showing an image and a title. A tap
 * first calls listener, then logs tracking and Amplitude events. It then builds a HotelListData
 * whose mode depends on the item's IconCollectionType and opens the hotel list with it.
 * trackingCode follows the same type branches, so the event sent matches the screen that opens.
 */
package com.selvatix.hotel.utils.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.databinding.ItemMoreHotelCollectionBinding
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HotelCollectionMoreItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until fillData runs, and getItemCount then returns 0.
     */
    private var lstData: List<HotelCollectionForm>? = null
    var listener: (() -> Unit)? = null
    fun fillData(lstData: List<HotelCollectionForm>) {
        this.lstData = lstData
        this.notifyDataSetChanged()
    }

    /**
     * Like the outer adapter, this ignores position; the holder indexes the full list with
     * bindingAdapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lstData?.let {
            if (it.isNotEmpty()) {
                (holder as ChildViewHolder).bindViewHolder(lstData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemMoreHotelCollectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    inner class ChildViewHolder(val view: ItemMoreHotelCollectionBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindViewHolder(lstData: List<HotelCollectionForm>?) {
            lstData?.let {
                val item = lstData[bindingAdapterPosition]
                view.run {
                    // A nonzero idDrawable is used as a local drawable resource. A value of 0
                    // means there is no resource, so the image is loaded from imagePath instead.
                    if (item.idDrawable != 0) {
                        imgItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                view.root.context,
                                item.idDrawable
                            )
                        )
                    } else {
                        imgItemIcon.loadImage(
                            url = item.imagePath.toUrl(),
                            requestOptions = RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                    }
                    tvItemName.setTextWithLanguage(item.title)
                    // Open the hotel list matching the tapped collection icon
                    root.setOnClickListener {
                        listener?.invoke()
                        trackingCode(item.iconCollectionType)
                        AmplitudeUtils.logClickCollection(root.context, item)
                        // A new HotelListData is built on each tap. Inside apply, hotelListMode
                        // and bookingType refer to fields of this object.
                        val hotelListData = HotelListData().apply {
                            when (item.iconCollectionType) {
                                IconCollectionType.NearYou -> {
                                    this.hotelListMode = HotelListMode.NearYou
                                    // NearYou sets its mode and calls App.instance.cleanLastArea()
                                    // before navigating.
                                    App.instance.cleanLastArea()
                                }
                                is IconCollectionType.BookingType -> {
                                    this.hotelListMode = HotelListMode.BookingType
                                    // Each of Hourly, Overnight and Daily is copied into the same
                                    // BookingType value. Any other value leaves HotelListData's
                                    // bookingType as built, but the mode is still BookingType.
                                    val bookingType = (item.iconCollectionType as IconCollectionType.BookingType).bookingType
                                    when (bookingType) {
                                        BookingType.Hourly -> this.bookingType = com.selvatix.core.data.res.BookingType.Hourly
                                        BookingType.Overnight-> this.bookingType = com.selvatix.core.data.res.BookingType.Overnight
                                        BookingType.Daily -> this.bookingType = com.selvatix.core.data.res.BookingType.Daily
                                        else -> {}
                                    }
                                }
                                else -> {
                                    this.hotelListMode = HotelListMode.Collection
                                    // hotelListMode was just set, so initHotelCollection is called
                                    // on HotelListMode.Collection with the tapped item.
                                    hotelListMode.initHotelCollection(item)
                                }
                            }
                        }
                        root.context.gotoHotelList(hotelListData)
                    }
                }
            }
        }

        /**
         * Uses the same branches as the click handler. An unmatched booking type sends no event,
         * while any non-NearYou, non-BookingType icon sends the shared "other icons" event.
         */
        private fun trackingCode(iconCollectionType: IconCollectionType) {
            view.run {
                when (iconCollectionType) {
                    IconCollectionType.NearYou -> {
                        TrackUtils.trackEvents(view.root.context, "B3_6Nearyouicon")
                    }
                    is IconCollectionType.BookingType -> {
                        when (iconCollectionType.bookingType) {
                            BookingType.Hourly -> TrackUtils.trackEvents(view.root.context, "B3_7Hourlyicon")
                            BookingType.Overnight -> TrackUtils.trackEvents(view.root.context, "B3_8Overnighticon")
                            BookingType.Daily -> TrackUtils.trackEvents(view.root.context, "B3_9Dailyicon")
                            else -> {}
                        }
                    }
                    else -> {
                        TrackUtils.trackEvents(view.root.context, "B3_11Othericons")
                    }
                }
            }
        }
    }
}
