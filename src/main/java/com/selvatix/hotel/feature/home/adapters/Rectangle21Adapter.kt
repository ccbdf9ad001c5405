/*
 * Shows a list of hotels as tappable cards, opens the hotel detail screen on a tap and reports an
 * impression for a card that stays at least half on screen. fillData replaces the list and redraws
 * every row, and onBindViewHolder hands the list to each holder's bindViewModel. Binding posts
 * startVisibilityCheck, which keeps re-checking on the main thread once per second until the card
 * has stayed half visible for a second. It then calls impression, which passes the hotel and the
 * adapter's collection to onImpressionItem. If a check finds the card less than half visible, the
 * pending timer is cancelled and ForYouHotel items go to removeImpressionItem.
 */
package com.selvatix.hotel.feature.home.adapters

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.databinding.ItemRectangle21FavoriteBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.getTitleEng
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class Rectangle21Adapter(var hotelCollectionForm: HotelCollectionForm? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until fillData is first called, so the list reads as empty and getItemCount returns 0.
     */
    private var lstData: List<HotelForm>? = null
    /**
     * Receives each hotel counted as seen, together with the collection given to this adapter.
     */
    var onImpressionItem: ((HotelForm, HotelCollectionForm?) -> Unit)? = null
    /**
     * Called only for ForYouHotel items, when a visibility check finds the card less than half
     * visible.
     */
    var removeImpressionItem: ((HotelForm) -> Unit)? = null

    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    fun impression(position: Int) {
        // Ignores positions outside the current list, such as NO_POSITION (-1) for a holder that
        // has left the adapter.
        if (position in 0..<itemCount && lstData != null) {
            lstData!![position]?.let { item ->
                this.onImpressionItem?.invoke(item, hotelCollectionForm)
            }
        }
    }

    inner class Rectangle21Holder(val binding: ItemRectangle21FavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps its own timers and maps, keyed by its adapter position.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val startTimeMap = mutableMapOf<Int, Long>()
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        fun bindViewModel(lstData: List<HotelForm>?) {
            val hotelForm = lstData?.get(bindingAdapterPosition) ?: return
            if (lstData == null) return
            // Posting delays the check until the row has been laid out, so the view has real
            // bounds to measure.
            binding.root.post {
                startVisibilityCheck()
            }
            binding.imgHotel.loadImage(hotelForm.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            // Hides the divider under the last card: with 3 items, position 2 gives 2 < 2, which
            // is false, so the divider is GONE.
            binding.vLine.visibility = if (bindingAdapterPosition < lstData.size - 1) View.VISIBLE else View.GONE
            binding.imgGo2Choice.visibility = if (hotelForm.isGo2Choice) View.VISIBLE else View.GONE
            binding.cvAmenityPack.visibility = if(hotelForm.amenityPackImagePath.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            binding.imgAmenityPack.loadImage(hotelForm.amenityPackImagePath ?: "")
            binding.cvImg360.visibility = if(hotelForm.countExifImage > 0) View.VISIBLE else View.GONE
            binding.tagHotelView.visibility = if(hotelForm.newHotel || hotelForm.hotHotel) View.VISIBLE else View.GONE
            binding.tagHotelView.setTagHotel(
                hotelForm.newHotel,
                hotelForm.hotHotel
            )
            binding.tvHotelName.text = hotelForm.name
            hotelForm.displayRule?.let {
                // Assigning replaces all existing paint flags with strike-through alone.
                binding.tvPriceOrigin.paintFlags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPrice.text = it.discountPrice.formatCurrencyWithUnit(true)
                binding.tvPriceOrigin.text = it.originPrice.formatCurrencyWithUnit(true)
                // Shows the struck-through original price only when the discount actually changes
                // the price.
                binding.tvPriceOrigin.visibility = if (it.discountPrice != it.originPrice) View.VISIBLE else View.GONE
            }
            binding.viewPeakHour.visibility = if(hotelForm.displayRule?.hasExtraFee == true) View.VISIBLE else View.GONE
            binding.tvDescStamp2.text = hotelForm.displayRule?.coupon?.discountText
            // Shows the promotion row when displayRule is null or allows the label. INVISIBLE
            // keeps the row's space so the card height stays the same.
            binding.lnPromotion.visibility = if(hotelForm.displayRule?.canShowCouponLabel(hotelForm.roomStatus) != false) View.VISIBLE else View.INVISIBLE
            binding.sriRating.setText(
                hotelForm.averageMark.toString(),
                hotelForm.totalReview.toString()
            )
            binding.root.setOnClickListener { _ ->
                hotelCollectionForm?.let {
                    AmplitudeUtils.logClickHotelFormCollection(binding.root.context, it, hotelForm)
                }
                TrackUtils.trackEvents(binding.root.context, "C3_14SelectHotelcard",false)
                binding.root.context.gotoHotelDetailActivity(
                    UserBookingRequest().apply {
                        // String concatenation turns a null collection into the text
                        // "Collection_null".
                        source = "Collection_" + hotelCollectionForm?.getTitleEng()
                        hotelSn = hotelForm.sn
                        bookingType = hotelForm.displayRule?.bookingType ?: BookingType.None
                        collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(binding.root.context)
                    },
                    hotelForm.flashSale
                )

            }
        }

        /**
         * Integer halves are used, so for a 300x201 view the visible area must be at least 150
         * wide and 100 tall.
         */
        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            return isVisible && rect.width() >= view.width / 2 && rect.height() >= view.height / 2
        }

        // Reports an impression once the card has stayed at least half visible for a second.
        fun startVisibilityCheck() {
            val view = binding.root
            if (isViewVisibleForAtLeast50Percent(view)) {
                // A position that already has a start time keeps its running timer, so binding the
                // row again does not add a second one.
                if (!startTimeMap.containsKey(absoluteAdapterPosition)) {
                    startTimeMap[absoluteAdapterPosition] = System.currentTimeMillis()
                    val runnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[absoluteAdapterPosition]
                            // The first run comes about 1000 ms after the start time, so it
                            // normally reports at once. A run that comes early while the card is
                            // still visible posts itself again, and a card that is no longer
                            // visible just clears its entries.
                            if (startTime != null && isViewVisibleForAtLeast50Percent(binding.root) && (currentTime - startTime) >= 1000) {
                                impression(absoluteAdapterPosition)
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

        private fun stopVisibilityCheck() {
            // Reads the adapter's list, because the holder is an inner class. getOrNull gives null
            // for positions outside the list.
            val removedItem = lstData?.getOrNull(absoluteAdapterPosition)
            if (removedItem is ForYouHotel) {
                removeImpressionItem?.invoke(removedItem)
            }
            startTimeMap.remove(absoluteAdapterPosition)
            // Cancels the scheduled runnable so it cannot report an impression after the card has
            // left the screen.
            visibleItemsMap[absoluteAdapterPosition]?.let {
                handler.removeCallbacks(it)
            }
            visibleItemsMap.remove(absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ItemRectangle21FavoriteBinding.inflate(layoutInflater, parent, false)
        return Rectangle21Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty or missing list leaves the holder unbound and starts no visibility check.
        if (!this.lstData.isNullOrEmpty()) {
            (holder as Rectangle21Holder).bindViewModel(this.lstData)
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }


}
