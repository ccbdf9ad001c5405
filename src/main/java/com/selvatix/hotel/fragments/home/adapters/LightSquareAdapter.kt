/*
 * Binds a list of hotels into cards that show image, tags, price and rating, and open the hotel
 * detail screen with tracking when tapped. The collection passed to the constructor is shared by
 * every card and drives flash-sale display, the booking source and click logging. Once its card is
 * laid out, each view holder checks on the main looper whether at least half of the card is on
 * screen. If it stays that way for a second or more, the adapter's impression() reports the hotel
 * through onImpressionItem. When a card falls below half visibility, stopVisibilityCheck cancels
 * its pending checks and, for ForYouHotel items, also calls removeImpressionItem.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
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
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemLightSquareHomeBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.titleEng
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setBookingType
import com.selvatix.hotel.utils.extensions.setDurationAndRoomStatus
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class LightSquareAdapter(
    var hotelCollectionForm: HotelCollectionForm? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until fillData is called, and getItemCount then reports 0 rows.
     */
    var lstData : List<HotelForm>? = null

    var onImpressionItem: ((hotelForm: HotelForm, hotelCollectionForm: HotelCollectionForm?) -> Unit)? = null
    var removeImpressionItem: ((hotelForm: HotelForm) -> Unit)? = null

    /**
     * Replaces the list reference and redraws every row, because the adapter has no per-item
     * diffing.
     */
    fun fillData (lstData : List<HotelForm>){
        this.lstData = lstData
        notifyDataSetChanged()
    }

    fun impression(position: Int) {
        // Rejects out-of-range positions, including the -1 a holder reports when it is no longer
        // bound.
        if (position >= 0 && position < itemCount){
            lstData?.get(position)?.run {
                onImpressionItem?.invoke(this, hotelCollectionForm)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLightSquareHomeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return LightSquareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes the whole list, and the holder picks its own item by bindingAdapterPosition.
        if (!lstData.isNullOrEmpty())
            (holder as LightSquareViewHolder).bindViewModel(lstData)
    }

    override fun getItemCount(): Int = lstData?.size ?: 0

    inner class LightSquareViewHolder(val binding: ItemLightSquareHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its handler and maps, keyed by adapter position, so timers from one
         * card never touch another holder's.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val startTimeMap = mutableMapOf<Int, Long>()
        private val visibleItemsMap  = mutableMapOf<Int, Runnable>()

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bindViewModel(lstData: List<HotelForm>?) {

            // Holders are recycled, so pending checks and timestamps from the previously bound
            // item are dropped before the new item is bound.
            handler.removeCallbacksAndMessages(null)
            startTimeMap.clear()
            visibleItemsMap.clear()
            val dataItemHotel = lstData?.get(bindingAdapterPosition)
            dataItemHotel?.run form@{
                // Card width is the screen width minus 57dp. For example, 1080px at density 3
                // gives 1080 - 171 = 909px.
                val width = App.widthScreen - 57.dp
                binding.root.layoutParams.width = width

                // Posted so the visibility check runs after layout, when the card has a real size
                // and on-screen rectangle.
                binding.root.post{
                    startVisibilityCheck()
                }

                // Keeps the image at a 2:1 ratio. A 909px card gets a 454px-tall image.
                binding.imgHotel.layoutParams.height = width / 2 / 1

                binding.imgHotel.loadImage(
                    url = this.imagePath.toUrl(),
                    requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )

                binding.cvAmenityPack.isVisible = this.amenityPackImagePath.isNotNullOrEmpty()
                binding.imgAmenityPack.loadImage(
                    url = this.amenityPackImagePath.orEmpty(),
                    requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                binding.cvImg360.isVisible = this.countExifImage > 0

                binding.tagHotelView.setTagHotel(isGo2Choice, newHotel, hotHotel, labelPromo)

                binding.tvHotelName.text = this.name

                binding.tvDisttrict.text = this.districtName

                // Shown when either the hotel itself or the whole collection is a flash sale.
                binding.viewVerticalLine.isVisible = flashSale || hotelCollectionForm?.flashSale == true
                binding.tvDescStamp2.text = this.displayRule?.coupon?.discountText

                // In a flash-sale collection the promotion row is removed entirely. Otherwise it
                // only turns invisible, keeping its space, when canShowCouponLabel returns false;
                // a null displayRule leaves it visible.
                if (hotelCollectionForm?.flashSale == true) {
                    binding.lnPromotion.isVisible = false
                } else {
                    binding.lnPromotion.isInvisible =
                        this.displayRule?.canShowCouponLabel(this.roomStatus) == false
                }

                binding.lnExtraFee.isVisible = this.displayRule?.hasExtraFee == true

                binding.run {
                    this@form.displayRule?.let { priceRule ->
                        lnBookingType.isVisible = priceRule.mode == 2
                        tvBookingType.isVisible = priceRule.mode != 2
                        tvNumOfRoomFlashsale.isVisible = priceRule.mode == 2
                        binding.tvBookingType.setBookingType(priceRule)
                        binding.tvNumOfRoomFlashsale.setDurationAndRoomStatus(
                            roomStatus = this@form.roomStatus,
                            displayRuleForm = priceRule
                        )
                        // Assigns rather than adds the flag, so the original price is drawn with
                        // strike-through alone.
                        tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        // The crossed-out price appears only when there is a real discount, for
                        // example 400000 against 500000.
                        tvOriginalPrice.isVisible = (priceRule.discountPrice < priceRule.originPrice)
                        val discountPrice: String = priceRule.discountPrice.formatCurrencyWithUnit(true)
                        val originPrice: String = priceRule.originPrice.formatCurrencyWithUnit(true)
                        tvOriginalPrice.text = originPrice
                        tvPrice.text = discountPrice

                    }
                }

                binding.sriRating.setText(this.averageMark.toString(),this.totalReview.toString())

                binding.root.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context, codeName = "C3_14SelectHotelcard")
                    AmplitudeUtils.run {
                        hotelCollectionForm?.run {
                            logClickHotelFormCollection(binding.root.context, this, this@form)
                        }
                    }
                    UserBookingRequest().run {
                        val context = binding.root.context
                        // Built from a string template, so a null collection yields the literal
                        // text "Collection_null".
                        source = "Collection_${hotelCollectionForm?.titleEng}"
                        hotelSn = this@form.sn
                        // Falls back to BookingType.None when the hotel has no display rule.
                        bookingType = this@form.displayRule?.bookingType ?: BookingType.None
                        collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(context)
                        context.gotoHotelDetailActivity(this, (this@form.flashSale || hotelCollectionForm?.flashSale == true))
                    }
                }
            }
        }

        /**
         * Both dimensions must be at least half visible, using integer division. A 909px-wide card
         * needs at least 454px of visible width.
         */
        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            val visibleWidth = rect.width()
            val viewWidth = view.width
            val visibleHeight = rect.height()
            val viewHeight = view.height
            return isVisible && visibleWidth >= viewWidth / 2 && visibleHeight >= viewHeight / 2
        }

        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                // A position already being tracked is not rescheduled, so repeated calls keep the
                // first start time.
                if (!startTimeMap.containsKey(adapterPosition)) {
                    startTimeMap[adapterPosition] = System.currentTimeMillis()
                    val runnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[adapterPosition]
                            // Reports the impression only after at least 1000 ms of continuous
                            // tracking while the card is still half visible, then forgets the
                            // position. If the card is visible but too little time has passed, it
                            // checks again a second later; if the card is hidden, nothing is
                            // reposted.
                            if (startTime != null && isViewVisibleForAtLeast50Percent(binding.root) && currentTime - startTime >= 1000L) {
                                impression(adapterPosition)
                                startTimeMap.remove(adapterPosition)
                                visibleItemsMap.remove(adapterPosition)
                            } else if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                handler.postDelayed(this, 1000L)
                            }
                        }
                    }
                    handler.postDelayed(runnable, 1000L)
                    visibleItemsMap[adapterPosition] = runnable
                }
            } else {
                stopVisibilityCheck()
            }
        }

        /**
         * return@breaking only leaves the run block, so ForYouHotel items still fall through to
         * the timer cleanup below.
         */
        fun stopVisibilityCheck() {
            val data = lstData?.getOrNull(adapterPosition)
            run breaking@{
                data?.run {
                    when (this) {
                        is ForYouHotel -> {
                            removeImpressionItem?.invoke(this)
                            return@breaking
                        }
                    }
                }
            }

            startTimeMap.remove(adapterPosition)
            // Cancels the pending runnable so a card scrolled away before one second produces no
            // impression.
            val runnable = visibleItemsMap[adapterPosition]
            runnable?.let {
                handler.removeCallbacks(it)
            }
            visibleItemsMap.remove(adapterPosition)
        }

    }

}
