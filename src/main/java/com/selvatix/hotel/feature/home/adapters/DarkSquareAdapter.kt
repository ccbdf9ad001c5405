/*
 * Binds a list of HotelForm entries to dark square hotel cards and reports which cards users
 * actually saw. fillData replaces the list and redraws every row. onBindViewHolder hands the whole
 * list to the view holder, which picks its own item by binding position, fills the card views and
 * installs a click handler that tracks the tap and opens hotel detail. After each bind the holder
 * posts a visibility check on the main looper. If the card is still at least half visible a second
 * later, impression() passes the item and hotelCollectionForm to onImpressionItem. If the card is
 * less than half visible when checked, pending checks are cancelled and ForYouHotel items go to
 * removeImpressionItem.
 */
package com.selvatix.hotel.feature.home.adapters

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
import com.selvatix.hotel.databinding.ItemDarkSquareHomeBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.getTitleEng
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class DarkSquareAdapter(
        var hotelCollectionForm: HotelCollectionForm? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until fillData runs, so getItemCount reports 0 and nothing is bound before then.
     */
    private var lstData: List<HotelForm>? = null
    var onImpressionItem: ((HotelForm, HotelCollectionForm?) -> Unit)? = null
    var removeImpressionItem: ((HotelForm) -> Unit)? = null

    /**
     * The bounds check drops stale positions, such as -1 (RecyclerView.NO_POSITION) for a detached
     * holder or an index past the end of a list replaced by fillData.
     */
    fun impression(position: Int) {
        if (position >= 0 && position < itemCount && lstData != null) {
            lstData?.get(position)?.let {
                onImpressionItem?.invoke(it, hotelCollectionForm)
            }
        }
    }

    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DarkSquareViewHolder(ItemDarkSquareHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only while the list has entries; the holder gets the whole list and picks its own
        // item by position.
        if (lstData?.isNotEmpty() == true) {
            (holder as DarkSquareViewHolder).bindViewModel(lstData)
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    inner class DarkSquareViewHolder(val binding: ItemDarkSquareHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs the visibility runnables on the UI thread, where view geometry can be read.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Keyed by adapter position. An entry means a check is already pending, which stops
         * startVisibilityCheck from scheduling a second one for the same position.
         */
        private val startTimeMap = mutableMapOf<Int, Long>()
        /**
         * Holds the scheduled runnable for each position so stopVisibilityCheck can cancel it with
         * removeCallbacks.
         */
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        fun bindViewModel(lstData: List<HotelForm>?) {
            val item = lstData?.get(bindingAdapterPosition)
            item?.run {
                // Posting defers the first check until after layout, so getGlobalVisibleRect sees
                // the card's placed bounds.
                binding.root.post {
                    startVisibilityCheck()
                }
                binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.imgHotel.loadImage(imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                binding.tagHotelView.setTagHotel(isNewHotel = newHotel, isHotHotel = hotHotel, promoLabel = labelPromo)
                binding.tvHotelName.text = name
                binding.lavPeekHour.visibility = if (displayRule?.hasExtraFee == true) View.VISIBLE
                else View.GONE
                binding.cvTagCommitment.isVisible = labelCommitment.isNotNullOrEmpty()
                binding.tvTagCommitment.text = labelCommitment ?: ""
                binding.tvCoupon.text = displayRule?.coupon?.discountText
                // INVISIBLE keeps the coupon's space in the layout. With a null displayRule,
                // canShowCouponLabel yields null rather than false, so only the discount text
                // decides.
                binding.cvCoupon.isInvisible = displayRule?.coupon?.discountText.isNullOrEmpty() || (displayRule?.canShowCouponLabel(roomStatus) == false)
                displayRule?.let {
                    binding.tvPrice.text = it.discountPrice.formatCurrencyWithUnit(true)
                    // The struck-through original price shows only when it differs from the
                    // discount price.
                    binding.tvOriginalPrice.isVisible = it.discountPrice != it.originPrice
                    binding.tvOriginalPrice.setPrice(it.originPrice, showCurrency = true)
                }
                binding.sriRating.isVisible = totalReview > 0
                // Exactly one of the rating and the no-review placeholder is shown, depending on
                // totalReview > 0.
                binding.lnNoReview.isGone = binding.sriRating.isVisible
                binding.sriRating.setText(averageMark.toString(), totalReview.toString())
                binding.root.setOnClickListener {
                    hotelCollectionForm?.let { collectionForm ->
                        AmplitudeUtils.logClickHotelFormCollection(binding.root.context, collectionForm, item)
                    }
                    TrackUtils.trackEvents(binding.root.context, "C3_14SelectHotelcard")
                    val userBookingRequest = UserBookingRequest().apply {
                        source = "Collection_${hotelCollectionForm?.getTitleEng()}"
                        hotelSn = item.sn
                        // Falls back to BookingType.None when the hotel has no display rule.
                        bookingType = displayRule?.bookingType ?: BookingType.None
                        collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(binding.root.context)
                    }
                    binding.root.context.gotoHotelDetailActivity(userBookingRequest, item.flashSale)
                }
            }
        }

        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            // Both halves use integer division. For example, a 301x200 card with a 150x100 visible
            // rect passes, because 150 >= 301/2 = 150 and 200/2 = 100 <= 100.
            return view.getGlobalVisibleRect(rect) && rect.width() >= view.width / 2 && view.height / 2 <= rect.height()
        }

        // Reports an impression once the card has stayed at least half visible for a second.
        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                // Repeated binds or checks at the same position do not restart the one-second
                // timer while one is pending.
                if (!startTimeMap.containsKey(absoluteAdapterPosition)) {
                    startTimeMap[absoluteAdapterPosition] = System.currentTimeMillis()
                    val checkRunnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[absoluteAdapterPosition]
                            if (startTime != null) {
                                // The runnable first runs about 1000 ms after the start time is
                                // stored. For example, a start at t=0 and a run at t=1003 gives
                                // 1003 >= 1000, so the impression fires. Both map entries are then
                                // cleared, so a later bind can track the card again.
                                if (isViewVisibleForAtLeast50Percent(binding.root) && currentTime - startTime >= 1000) {
                                    impression(absoluteAdapterPosition)
                                    startTimeMap.remove(absoluteAdapterPosition)
                                    visibleItemsMap.remove(absoluteAdapterPosition)
                                    return
                                }
                            }
                            // If the card is still visible but the elapsed-time test failed, the
                            // check repeats in another second. Otherwise tracking is dropped;
                            // nothing is left queued, so no removeCallbacks is needed.
                            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                handler.postDelayed(this, 1000)
                            } else {
                                startTimeMap.remove(absoluteAdapterPosition)
                                visibleItemsMap.remove(absoluteAdapterPosition)
                            }
                        }
                    }
                    handler.postDelayed(checkRunnable, 1000)
                    // Stored after posting so stopVisibilityCheck can find and cancel this
                    // runnable.
                    visibleItemsMap[absoluteAdapterPosition] = checkRunnable
                }
            } else {
                stopVisibilityCheck()
            }
        }
        private fun stopVisibilityCheck() {
            // getOrNull returns null for -1 or out-of-range positions, so removeImpressionItem is
            // skipped then. It is also skipped for items that are not ForYouHotel.
            lstData?.getOrNull(absoluteAdapterPosition)?.let {
                if (it is ForYouHotel)
                    removeImpressionItem?.invoke(it)
            }
            startTimeMap.remove(absoluteAdapterPosition)
            visibleItemsMap[absoluteAdapterPosition]?.let { handler.removeCallbacks(it) }
            visibleItemsMap.remove(absoluteAdapterPosition)
        }
    }
}
