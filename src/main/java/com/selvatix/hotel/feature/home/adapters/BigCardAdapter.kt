/*
 * Binds hotel cards for one collection and reports a hotel as seen once its card has stayed at
 * least half on screen for a second. fillData swaps in a new list and redraws every card. Each
 * holder then binds the item at its own adapter position: it fixes the card size, fills the price,
 * tag, coupon and rating rows from the hotel's display rule, and wires a tap that logs tracking
 * and opens hotel detail. After layout, the holder starts a main-looper timer whose state lives in
 * two maps keyed by adapter position, and impression hands the hotel and collection to
 * onImpressionItem.
 */
package com.selvatix.hotel.feature.home.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.databinding.ItemBigCardHomeBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setBookingType
import com.selvatix.hotel.utils.extensions.setDurationAndRoomStatus
import com.selvatix.hotel.utils.extensions.titleEng
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The collection's flashSale flag hides the coupon and tag rows on every card and forces
 * flash-sale mode on detail, and the collection itself goes to impression and click tracking.
 */
class BigCardAdapter(var hotelCollectionForm: HotelCollectionForm? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var lstData: List<HotelForm>? = null
    var onImpressionItem: ((hotelForm: HotelForm, hotelCollectionForm: HotelCollectionForm?) -> Unit)? = null
    var removeImpressionItem: ((hotelForm: HotelForm) -> Unit)? = null
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible card rebinds
     * with no diffing.
     */
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    /**
     * The range check drops stale positions such as RecyclerView.NO_POSITION (-1). With 5 items,
     * position 5 does nothing.
     */
    fun impression(position: Int) {
        if (position in 0..<itemCount) {
            this.lstData?.get(position)?.let { hotel ->
                onImpressionItem?.invoke(hotel, hotelCollectionForm)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBigCardHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BigCardViewHolder(binding)
    }

    /**
     * The position argument is not passed on; the holder reads bindingAdapterPosition itself.
     * Binding is skipped when the list is null or empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!lstData.isNullOrEmpty()) {
            (holder as BigCardViewHolder).bindViewModel(lstData)
        }
    }

    override fun getItemCount(): Int = lstData?.size ?: 0

    inner class BigCardViewHolder(
        val binding: ItemBigCardHomeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Posts to the main looper so the visibility runnable reads view geometry on the UI
         * thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The time a position was first seen at least half visible. An existing key stops a second
         * timer from being scheduled for the same position.
         */
        private val startTimeMap = mutableMapOf<Int, Long>()
        /**
         * Keeps the pending runnable per position so stopVisibilityCheck can cancel it with
         * removeCallbacks.
         */
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        @SuppressLint("SetTextI18n")
        fun bindViewModel(lstData: List<HotelForm>?) {
            // Returns without binding if the list is null; otherwise the holder's
            // bindingAdapterPosition indexes the list directly.
            val data = lstData?.get(bindingAdapterPosition) ?: return

            binding.root.layoutParams.width = 254.dp
            // Deferred until layout so getGlobalVisibleRect and the view's width and height
            // reflect the 254dp card.
            binding.root.post {
                startVisibilityCheck()
            }
            binding.imgHotel.layoutParams.height = 120.dp
            binding.imgHotel.loadImage(data.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            binding.img360.isVisible = data.countExifImage > 0
            binding.tagHotelView.setTagHotel(isNewHotel = data.newHotel, isHotHotel = data.hotHotel, promoLabel = data.labelPromo)
            binding.tvHotelName.text = data.name
            binding.tvDisttrict.text = data.districtName
            binding.tvCoupon.text = data.displayRule?.coupon?.discountText
            val isFlashSale = hotelCollectionForm?.flashSale ?: false
            if (isFlashSale) {
                binding.cvCoupon.isVisible = false
            } else {
                // Hidden only when canShowCouponLabel returns false. With no display rule the
                // comparison is null == false, so the label stays visible. isInvisible keeps the
                // coupon's space in the row.
                binding.cvCoupon.isInvisible = data.displayRule?.canShowCouponLabel(data.roomStatus) == false
            }

            val hasTagCommitment = data.labelCommitment.isNotNullOrEmpty() && !isFlashSale
            binding.cvTagCommitment.isVisible = hasTagCommitment
            binding.tvTagCommitment.text = data.labelCommitment.orEmpty()

            // Keep the row's space while hidden unless the collection is a flash sale
            if (isFlashSale) {
                binding.lnOtherTag.isVisible = false
            } else {
                // The row goes invisible only when both children are hidden. For example, no
                // commitment label plus a coupon the rule rejects leaves an empty, invisible row.
                binding.lnOtherTag.isInvisible =
                    !binding.cvTagCommitment.isVisible && !binding.cvCoupon.isVisible
            }
            binding.lnExtraFee.isVisible = data.displayRule?.hasExtraFee == true
            data.displayRule?.let { displayRule ->
                binding.lnBookingType.isVisible = displayRule.mode == 2
                binding.tvDuration.setBookingType(displayRule)
                binding.tvNumOfRoomFlashsale.isVisible = displayRule.mode == 2
                binding.tvNumOfRoomFlashsale.setDurationAndRoomStatus(data.roomStatus, displayRule, true)
                binding.tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                // The struck-through original price shows only when the discount is lower, e.g.
                // 300000 against 350000. Equal prices hide it.
                binding.tvOriginalPrice.isVisible = displayRule.discountPrice < displayRule.originPrice
                val price = displayRule.discountPrice.formatCurrencyWithUnit(true)
                val originalPrice = displayRule.originPrice.formatCurrencyWithUnit(true)
                binding.tvOriginalPrice.text = originalPrice
                binding.tvPrice.text = price
            }

            // A mark below 1, such as 0 for an unrated hotel, hides the rating. The text is only
            // set when the rating shows.
            binding.lnRatingHotel.isVisible = data.averageMark >= 1
            if (binding.lnRatingHotel.isVisible) {
                binding.sriRating.setText(data.averageMark.toString(), data.totalReview.toString())
            }

            binding.root.setOnClickListener {
                //track
                TrackUtils.trackEvents(binding.root.context, "C3_14SelectHotelcard")
                hotelCollectionForm?.let {
                    AmplitudeUtils.logClickHotelFormCollection(binding.root.context, it, data)
                }
                // The booking type falls back to BookingType.None when the hotel has no display
                // rule.
                val form = UserBookingRequest().apply {
                    source = "Collection_${hotelCollectionForm?.titleEng}"
                    hotelSn = data.sn
                    bookingType = data.displayRule?.bookingType ?: BookingType.None
                    collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(binding.root.context)
                }
                // Detail opens in flash-sale mode if either the hotel or its collection is
                // flagged.
                binding.root.context.gotoHotelDetailActivity(
                    form,
                    (data.flashSale || hotelCollectionForm?.flashSale == true),
                )
            }
        }

        /**
         * Removal is reported only for ForYouHotel items. The step then forgets the start time and
         * cancels the pending runnable for this position.
         */
        private fun stopVisibilityCheck() {
            lstData?.getOrNull(absoluteAdapterPosition)?.let { hotel ->
                if (hotel is ForYouHotel) {
                    removeImpressionItem?.invoke(hotel)
                }
            }
            startTimeMap.remove(absoluteAdapterPosition)
            visibleItemsMap[absoluteAdapterPosition]?.let { handler.removeCallbacks(it) }
            visibleItemsMap.remove(absoluteAdapterPosition)
        }

        /**
         * Runs once per bind. A card at least half visible starts a one-second timer unless one is
         * already recorded; otherwise any timer for this position is cleared.
         */
        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                if (!startTimeMap.containsKey(absoluteAdapterPosition)) {
                    startTimeMap[absoluteAdapterPosition] = System.currentTimeMillis()

                    val runnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[absoluteAdapterPosition]
                            // Fires when a start time exists, the card is still half visible and
                            // at least 1000 ms have passed. For a start at t=0 and a run at
                            // t=1000, impression is sent and both map entries are cleared, so it
                            // fires once per timer.
                            if (startTime != null && isViewVisibleForAtLeast50Percent(binding.root) && currentTime - startTime >= DateUtils.SECOND_IN_MILLIS) {
                                impression(absoluteAdapterPosition)
                                startTimeMap.remove(absoluteAdapterPosition)
                                visibleItemsMap.remove(absoluteAdapterPosition)
                            } else if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                // Still visible but too early, so it retries a second later. If
                                // the card is no longer visible, nothing is reposted and the chain
                                // ends.
                                handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS)
                            }
                        }
                    }

                    handler.postDelayed(runnable, DateUtils.SECOND_IN_MILLIS)
                    visibleItemsMap[absoluteAdapterPosition] = runnable
                }
            } else {
                stopVisibilityCheck()
            }
        }

        /**
         * Needs half of each dimension, using integer division. A 254dp-wide card needs at least
         * 127dp of visible width. getGlobalVisibleRect returns false when the view is fully
         * clipped.
         */
        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            val visibleWidth = rect.width()
            val totalWidth = view.width
            val visibleHeight = rect.height()
            val totalHeight = view.height
            return isVisible && visibleWidth >= totalWidth / 2 && totalHeight / 2 <= visibleHeight
        }

    }
}
