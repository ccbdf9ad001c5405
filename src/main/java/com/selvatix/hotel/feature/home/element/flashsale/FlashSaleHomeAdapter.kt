/*
 * Shows flash-sale hotel cards in a list and reports an impression for a card that stays at least
 * half on screen for one second. fillData stores the list that every holder reads; each holder
 * binds the item at its own binding position. After layout, each holder starts a one-second
 * main-thread timer, and the timer calls the adapter's impression callback with the hotel and its
 * collection. If the card is not half visible, the pending timer and start time are cleared, and
 * ForYouHotel items are passed to removeImpressionItem.
 */
package com.selvatix.hotel.feature.home.element.flashsale

import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.databinding.ItemFlashSaleHomeBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setBookingType
import com.selvatix.hotel.utils.extensions.titleEng
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FlashSaleHomeAdapter(var hotelCollectionForm: HotelCollectionForm? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var lstData: List<HotelForm>? = null
    var onImpressionItem: ((HotelForm, HotelCollectionForm?) -> Unit)? = null
    var removeImpressionItem: ((HotelForm) -> Unit)? = null
    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible holder against it.
     */
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    /**
     * Ignores positions outside the list, such as -1 from a detached holder or 3 when there are
     * three items, so a late timer cannot index past the end.
     */
    fun impression(position: Int) {
        if (position < 0 || position >= itemCount) return
        this.lstData?.get(position)?.let { hotelForm ->
            onImpressionItem?.invoke(hotelForm, hotelCollectionForm)
        }
    }

    override fun getItemCount() = this.lstData?.size ?: 0
    /**
     * The view type is ignored, so every holder is a FlashSaleHomeViewHolder, which is what the
     * cast in onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FlashSaleHomeViewHolder(ItemFlashSaleHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder gets the whole list and picks its own item by bindingAdapterPosition, and
        // nothing is bound while the list is null or empty.
        if (this.lstData.isNullOrEmpty().not()) {
            (holder as FlashSaleHomeViewHolder).bindViewModel(this.lstData)
        }
    }

    inner class FlashSaleHomeViewHolder(val binding: ItemFlashSaleHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Timers run on the main thread because they read view geometry.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Holds, per adapter position, the time at which the card was first seen at least half
         * visible.
         */
        private val startTimeMap: MutableMap<Int, Long> = mutableMapOf()
        /**
         * Holds the pending runnable per position so stopVisibilityCheck can cancel it.
         */
        private val visibleItemsMap: MutableMap<Int, Runnable> = mutableMapOf()
        fun bindViewModel(lstData: List<HotelForm>?) {
            // A rebound holder drops any timer left from the item it showed before.
            handler.removeCallbacksAndMessages(null)
            startTimeMap.clear()
            visibleItemsMap.clear()
            lstData?.get(this.bindingAdapterPosition)?.let { hotelForm ->
                binding.root.run {
                    layoutParams.width = 254.dp
                    // Deferred until after layout, so the card has a real size and on-screen
                    // rectangle to measure.
                    post {
                        startVisibilityCheck()
                    }
                }
                binding.imgHotel.run {
                    layoutParams.height = 120.dp
                    loadImage(hotelForm.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                }
                binding.img360.run { isVisible = hotelForm.countExifImage > 0 }
                binding.tagHotelView.setTagHotel(
                    isNewHotel = hotelForm.newHotel,
                    isHotHotel = hotelForm.hotHotel,
                    promoLabel = hotelForm.labelPromo,
                )
                binding.tvHotelName.text = hotelForm.name
                binding.tvDisttrict.text = hotelForm.districtName
                hotelForm.displayRule?.let { displayRule ->
                    binding.tvPercentDiscountFlashSale.text = "-${displayRule.discountPercent}%"
                    binding.tvFlashSaleText.text = displayRule.flashSaleText ?: ""
                    // Booking type and room count appear only in mode 2.
                    binding.lnBookingType.isVisible = displayRule.mode == 2
                    binding.tvDuration.setBookingType(displayRule)
                    binding.tvNumOfRoomFlashsale.isVisible = displayRule.mode == 2
                    binding.tvNumOfRoomFlashsale.text = displayRule.typeDisplayText?.firstOrNull() ?: ""
                    binding.tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    binding.run {
                        // The struck-through original price shows only when the discount is lower,
                        // so 300000 against 250000 shows both prices, while equal prices show one.
                        tvOriginalPrice.isVisible = displayRule.discountPrice < displayRule.originPrice
                        binding.tvOriginalPrice.text = displayRule.originPrice.formatCurrencyWithUnit(true)
                        binding.tvPrice.text = displayRule.discountPrice.formatCurrencyWithUnit(true)
                    }
                }

                // Ratings under 1.0, such as 0.0 for an unrated hotel, hide the rating row.
                binding.lnRatingHotel.isVisible = hotelForm.averageMark >= 1.0
                if (binding.lnRatingHotel.isVisible) {
                    binding.sriRating.setText(hotelForm.averageMark.toString(), hotelForm.totalReview.toString())
                }

                binding.root.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context, "C3_14SelectHotelcard")
                    hotelCollectionForm?.let {
                        AmplitudeUtils.logClickHotelFormCollection(binding.root.context, it, hotelForm)
                    }


                    UserBookingRequest().run {
                        // A string template prints a null collection title as "null".
                        source = "Collection_${hotelCollectionForm?.titleEng}"
                        hotelSn = hotelForm.sn
                        bookingType = hotelForm.displayRule?.bookingType ?: BookingType.None
                        collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(binding.root.context)
                        // The detail screen is opened as a flash sale if either the hotel or its
                        // collection is marked as one.
                        binding.root.context.gotoHotelDetailActivity(this, isFlashSale = hotelForm.flashSale || (hotelCollectionForm?.flashSale == true))
                    }
                }
            }

        }

        /**
         * getGlobalVisibleRect returns false when the view is fully clipped. Each side must show
         * at least half under integer division, so a 500px-wide card needs 250px visible.
         */
        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            val widthVisible = rect.width() >= view.width / 2
            val heightVisible = rect.height() >= view.height / 2
            return isVisible && widthVisible && heightVisible
        }

        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                // The key check stops a second timer for a position that already has one pending.
                if (!startTimeMap.containsKey(absoluteAdapterPosition)) {
                    startTimeMap[absoluteAdapterPosition] = System.currentTimeMillis()
                    // Reports an impression once the item has stayed at least half visible for a second
                    val runnable = object : Runnable {
                        // After each one-second delay, the runnable reports the impression if the
                        // card is still half visible and at least 1000 ms have passed since the
                        // start. If it is still visible but too early, it waits another second;
                        // otherwise it drops the position's state.
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[absoluteAdapterPosition]

                            if (startTime != null && isViewVisibleForAtLeast50Percent(binding.root) && (currentTime - startTime >= 1000)) {
                                // Reports through the adapter, which bounds-checks the position
                                // again before reading the list.
                                this@FlashSaleHomeAdapter.impression(absoluteAdapterPosition)
                                startTimeMap.remove(absoluteAdapterPosition)
                                visibleItemsMap.remove(absoluteAdapterPosition)
                            } else if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                handler.postDelayed(this, 1000)
                            } else {
                                startTimeMap.remove(absoluteAdapterPosition)
                                visibleItemsMap.remove(absoluteAdapterPosition)
                            }
                        }
                    }
                    handler.postDelayed(runnable, 1000)
                    visibleItemsMap[absoluteAdapterPosition] = runnable
                }
            } else {
                stopVisibilityCheck()
            }
        }

        /**
         * Only ForYouHotel items trigger removeImpressionItem; other hotels just have their timer
         * state cleared.
         */
        private fun stopVisibilityCheck() {
            lstData?.getOrNull(absoluteAdapterPosition)?.let {
                when (it) {
                    is ForYouHotel -> {
                        removeImpressionItem?.invoke(it)
                    }
                }
            }
            startTimeMap.remove(absoluteAdapterPosition)
            // The callback is removed from the handler before the map entry is dropped, because a
            // posted runnable would otherwise still fire.
            visibleItemsMap[absoluteAdapterPosition]?.let {
                handler.removeCallbacks(it)
            }
            visibleItemsMap.remove(absoluteAdapterPosition)
        }
    }
}
