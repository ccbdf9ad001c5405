/*
 * Shows a collection's hotel cards in a RecyclerView and reports a card as an impression once it
 * has stayed on screen long enough. fillData swaps the whole list. Each holder binds its row's
 * images, tags, prices and tap-through to hotel detail, then starts its own visibility polling.
 * Every holder owns a main-thread Handler and two maps keyed by adapter position, cleared on each
 * bind. A confirmed impression goes through impression() to onImpressionItem together with the
 * current collection.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.databinding.ItemRectangle21FavoriteBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.titleEng
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * hotelCollectionForm is read when a card is tapped or reported, not when it is bound, so
 * reassigning it affects rows that are already bound.
 */
class Rectangle21Adapter @JvmOverloads constructor(
    var hotelCollectionForm: HotelCollectionForm? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: List<HotelForm>? = null

    /**
     * The list is stored as given and every row is redrawn.
     */
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    /**
     * Receives the hotel and the adapter's collection after the one-second visibility test passes;
     * if it is null, nothing is reported.
     */
    var onImpressionItem: ((HotelForm, HotelCollectionForm?) -> Unit)? = null
    var removeImpressionItem: ((HotelForm) -> Unit)? = null

    /**
     * Rejects out-of-range positions such as RecyclerView.NO_POSITION (-1). An itemCount above
     * zero implies lstData is non-null, so the index is in range.
     */
    fun impression(position: Int) {
        if (position in 0 until itemCount) {
            lstData?.let {
                onImpressionItem?.invoke(it[position], hotelCollectionForm)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRectangle21FavoriteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Rectangle21Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates Rectangle21Holder.
        if (lstData.isNullOrEmpty().not()) {
            (holder as Rectangle21Holder).bindViewModel(lstData)
        }
    }

    override fun getItemCount(): Int {
        return if (lstData == null) 0 else lstData!!.size
    }

    inner class Rectangle21Holder(val binding: ItemRectangle21FavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder has its own handler, so clearing its callbacks leaves other rows' pending
         * checks alone.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * A position's presence here marks an open visibility window, which stops a second check
         * being posted for it.
         */
        private val startTimeMap = mutableMapOf<Int, Long>()
        /**
         * Keeps each pending runnable so stopVisibilityCheck can cancel it.
         */
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        fun bindViewModel(lstData: List<HotelForm>?) {
            val item = lstData?.get(bindingAdapterPosition) ?: return

            // A recycled holder drops any check left pending from its previous row.
            handler.removeCallbacksAndMessages(null)
            startTimeMap.clear()
            visibleItemsMap.clear()
            // Posted rather than called directly, so the test runs after the view is attached and
            // laid out; before that, getGlobalVisibleRect finds nothing visible.
            binding.root.post { startVisibilityCheck() }
            binding.imgHotel.loadImage(
                item.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            // Divider between cards: with 3 hotels, positions 0 and 1 show it and position 2 hides
            // it.
            binding.vLine.isVisible = bindingAdapterPosition < lstData.size - 1
            binding.imgGo2Choice.isVisible = item.isGo2Choice

            binding.cvAmenityPack.isVisible = item.amenityPackImagePath.isNotNullOrEmpty()
            binding.imgAmenityPack.loadImage(item.amenityPackImagePath ?: "")

            binding.cvImg360.isVisible = item.countExifImage > 0
            binding.tagHotelView.isVisible = item.newHotel || item.hotHotel
            binding.tagHotelView.setTagHotel(
                isNewHotel = item.newHotel,
                isHotHotel = item.hotHotel,
                promoLabel = item.labelPromo
            )
            binding.tvHotelName.text = item.name
            item.displayRule?.apply {
                // Giá gốc gạch ngang
                binding.tvPriceOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPrice.text = discountPrice.formatCurrencyWithUnit(isUnit = true)
                binding.tvPriceOrigin.text = originPrice.formatCurrencyWithUnit(isUnit = true)

                // If discount and origin are both 500,000 there is no markdown, so the
                // struck-through price is hidden.
                binding.tvPriceOrigin.isGone = discountPrice == originPrice
            }
            binding.viewPeakHour.isVisible = item.displayRule?.hasExtraFee == true
            binding.tvDescStamp2.text = item.displayRule?.coupon?.discountText
            // Hidden only when canShowCouponLabel returns false. With no displayRule the check is
            // null == false, so the label stays. isInvisible keeps the label's layout space.
            binding.lnPromotion.isInvisible = item.displayRule?.canShowCouponLabel(item.roomStatus) == false
            binding.sriRating.setText(
                item.averageMark.toString(),
                item.totalReview.toString()
            )
            binding.root.setOnClickListener {
                hotelCollectionForm?.let {
                    AmplitudeUtils.logClickHotelFormCollection(
                        binding.root.context, it, item
                    )
                }
                TrackUtils.trackEvents(binding.root.context, "C3_14SelectHotelcard")
                // Built on each tap from current values; without a displayRule the booking type
                // falls back to BookingType.None.
                val request = UserBookingRequest().apply {
                    source = "Collection_" + hotelCollectionForm?.titleEng
                    hotelSn = item.sn
                    bookingType = item.displayRule?.bookingType ?: BookingType.None
                    collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(binding.root.context)
                }
                binding.root.context.gotoHotelDetailActivity(request, item.flashSale)
            }
        }

        /**
         * Uses integer halves: a view 201 px tall needs at least 100 px showing. A false result
         * from getGlobalVisibleRect skips the size checks.
         */
        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            return (view.getGlobalVisibleRect(rect)
                    && rect.width() >= view.width / 2
                    && rect.height() >= view.height / 2)
        }

        // Reports an impression once the item has stayed at least half visible for a second.
        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                if (!startTimeMap.containsKey(adapterPosition)) {
                    startTimeMap[adapterPosition] = System.currentTimeMillis()
                    val checkVisibilityRunnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[adapterPosition]

                            // The first run comes 1000 ms after the start time, so the elapsed
                            // time is normally already at least 1000. If the timing falls short
                            // while the card is still visible, the check retries every second.
                            if (startTime != null &&
                                isViewVisibleForAtLeast50Percent(binding.root) &&
                                currentTime - startTime >= 1000
                            ) {
                                impression(adapterPosition)
                                // Clearing both entries lets a later check open a new window and
                                // report again.
                                startTimeMap.remove(adapterPosition)
                                visibleItemsMap.remove(adapterPosition)
                            } else if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                handler.postDelayed(this, 1000)
                            } else {
                                // The card dropped below half visibility before a second passed,
                                // so the window closes without reporting.
                                startTimeMap.remove(adapterPosition)
                                visibleItemsMap.remove(adapterPosition)
                            }
                        }
                    }
                    handler.postDelayed(checkVisibilityRunnable, 1000)
                    visibleItemsMap[adapterPosition] = checkVisibilityRunnable
                }
            } else {
                // The card is not visible enough at the start, so any pending check for this
                // position is cancelled.
                stopVisibilityCheck()
            }
        }

        fun stopVisibilityCheck() {
            // getOrNull skips positions beyond the list. Only ForYouHotel items are passed to
            // removeImpressionItem.
            lstData?.getOrNull(adapterPosition)?.apply {
                if (this is ForYouHotel) removeImpressionItem?.invoke(this)
            }
            startTimeMap.remove(adapterPosition)
            visibleItemsMap[adapterPosition]?.let { handler.removeCallbacks(it) }
            visibleItemsMap.remove(adapterPosition)
        }
    }
}
