/*
 * Shows hotel cards for a collection in a RecyclerView and reports impressions when a card stays
 * at least half on screen. fillData replaces the list and redraws it. onBindViewHolder hands the
 * whole list to the holder, which picks its own item by position, fills the card and sets the
 * click that opens hotel details. After layout, each holder polls visibility on the main thread.
 * Once a card has been half visible for a second, the holder calls the adapter's impression, which
 * forwards the item to onImpressionItem.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.graphics.Paint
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
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemDarkSquareHomeBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.titleEng
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * hotelCollectionForm is the collection the cards belong to; it is attached to each impression and
 * read again on click, when tracking and the booking request are built.
 */
class DarkSquareAdapter(var hotelCollectionForm: HotelCollectionForm? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with the item and the current collection once a card has been half visible for a
     * second; while null, impressions are dropped.
     */
    var onImpressionItem: ((HotelForm, HotelCollectionForm?) -> Unit)? = null
    /**
     * Called when a card fails the visibility check, but only for items that are ForYouHotel.
     */
    var removeImpressionItem: ((HotelForm) -> Unit)? = null
    /**
     * Null until fillData is called; until then getItemCount reports 0 and nothing is bound.
     */
    private var lstData: List<HotelForm>? = null

    /**
     * Inner so it can read the adapter's list, its callbacks and impression.
     */
    inner class DarkSquareViewHolder(
        val binding: ItemDarkSquareHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own main-thread handler, so delayed checks run on the UI thread and
         * can be cancelled per holder.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Both maps are keyed by adapter position: one stores when half visibility was first seen,
         * the other the pending check runnable.
         */
        private val startTimeMap = mutableMapOf<Int, Long>()
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        fun bindViewModel(lstData: List<HotelForm>?) {
            // The parameter shadows the adapter's field but holds the same list; the item is
            // chosen by bindingAdapterPosition, and a null list ends binding early.
            val data = lstData?.get(bindingAdapterPosition) ?: return
            // A recycled holder may still have checks pending for its previous position; dropping
            // them and clearing both maps keeps the old card from reporting an impression through
            // the new one.
            handler.removeCallbacksAndMessages(null)
            startTimeMap.clear()
            visibleItemsMap.clear()
            binding.run {
                cvAmenityPack.visibility = if (data.amenityPackImagePath.isNotNullOrEmpty()) {
                    View.VISIBLE
                } else View.GONE

                imgAmenityPack.loadImage(
                    data.amenityPackImagePath.orEmpty(), RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                )
                cvImg360.visibility = if (data.countExifImage > 0) View.VISIBLE else View.GONE
                // Card width is the screen width less 68 dp, and height keeps a 316:281 ratio,
                // multiplied before dividing so integer division loses less; for example, a width
                // of 632 px gives a height of 632 * 281 / 316 = 562.
                val width = App.widthScreen - 68.dp
                root.layoutParams.width = width
                root.layoutParams.height = width * 281 / 316

                // Posting waits until the view is laid out at the size set above, so the global
                // visible rect is measured against real dimensions.
                root.post {
                    startVisibilityCheck()
                }

                imgHotel.loadImage(
                    data.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                tagHotelView.setTagHotel(
                    data.isGo2Choice,
                    data.newHotel,
                    data.hotHotel,
                    data.labelPromo
                )
                tvHotelName.text = data.name
                tvDisttrict.text = data.districtName

                lnExtraFee.visibility =
                    if (data.displayRule?.hasExtraFee == true) View.VISIBLE else View.GONE
                tvDescStamp2.text = data.displayRule?.coupon?.discountText

                // INVISIBLE keeps the promotion row's space; the row is hidden only when
                // canShowCouponLabel returns false, so a missing display rule leaves it visible.
                lnPromotion.visibility =
                    if (data.displayRule?.canShowCouponLabel(data.roomStatus) == false) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }


                data.displayRule?.let { displayRule ->
                    tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    // The struck-through original price shows only when the discounted price is
                    // lower; for example, 450000 against 500000 shows both prices, while equal
                    // prices hide it.
                    tvOriginalPrice.visibility =
                        if (displayRule.discountPrice >= displayRule.originPrice) View.GONE else View.VISIBLE
                    val priceValue =
                        displayRule.discountPrice.formatCurrencyWithUnit(true)
                    val originValue =
                        displayRule.originPrice.formatCurrencyWithUnit(true)
                    tvOriginalPrice.text = originValue
                    tvPrice.text = priceValue
                }

                sriRating.setText(
                    data.averageMark.toString(),
                    data.totalReview.toString()
                )
                // On tap, the collection click is logged only when a collection is set, a tracking
                // event is sent, and hotel detail opens with a booking request built from this
                // card plus its flash-sale flag.
                root.setOnClickListener {
                    hotelCollectionForm?.let {
                        AmplitudeUtils.logClickHotelFormCollection(root.context, it, data)
                    }
                    TrackUtils.trackEvents(root.context, "C3_14SelectHotelcard")
                    root.context.gotoHotelDetailActivity(
                        UserBookingRequest().apply {
                            source = "Collection_${hotelCollectionForm?.titleEng}"
                            hotelSn = data.sn
                            // Cards without a display rule open with BookingType.None.
                            bookingType = data.displayRule?.bookingType ?: BookingType.None
                            collectionName = hotelCollectionForm?.getTitleHotelCollectionAmp(root.context)
                        },
                        data.flashSale
                    )
                }
            }
        }

        /**
         * Both halves must be met: for a 316 x 281 card the integer halves are 158 and 140, so at
         * least 158 px of width and 140 px of height must be on screen, and a false result from
         * getGlobalVisibleRect fails the check regardless.
         */
        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            val visibleWidth = rect.width()
            val visibleHeight = rect.height()
            val fullWidth = view.width
            val fullHeight = view.height

            return isVisible && visibleWidth >= fullWidth / 2 && visibleHeight >= fullHeight / 2
        }

        // Reports an impression once the card has stayed at least half visible for a second.
        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                // Skips when a check is already pending for this position, so repeated calls do
                // not stack runnables.
                if (!startTimeMap.containsKey(adapterPosition)) {
                    startTimeMap[adapterPosition] = System.currentTimeMillis()

                    val runnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[adapterPosition]
                            // The first run comes after the 1000 ms delay, so it normally passes
                            // the elapsed test; success fires impression once and forgets the
                            // position, which lets a later call start a new cycle.
                            if (startTime != null && isViewVisibleForAtLeast50Percent(binding.root) && currentTime - startTime >= 1000) {
                                impression(adapterPosition)
                                startTimeMap.remove(adapterPosition)
                                visibleItemsMap.remove(adapterPosition)
                            } else if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                // Keeps polling every second while the card is visible. If the
                                // card is no longer visible, the runnable clears its entries and
                                // ends without rescheduling.
                                handler.postDelayed(this, 1000)
                            } else {
                                startTimeMap.remove(adapterPosition)
                                visibleItemsMap.remove(adapterPosition)
                            }
                        }
                    }

                    // The runnable is stored so stopVisibilityCheck can cancel it.
                    handler.postDelayed(runnable, 1000)
                    visibleItemsMap[adapterPosition] = runnable
                }
            } else {
                // When the card is not half visible, any pending check is cancelled.
                stopVisibilityCheck()
            }
        }

        fun stopVisibilityCheck() {
            // Reads the adapter's list, not the bound parameter; only ForYouHotel items are
            // reported to removeImpressionItem, and an out-of-range position yields null and skips
            // the report.
            lstData?.getOrNull(adapterPosition)?.let {
                if (it is ForYouHotel) {
                    removeImpressionItem?.invoke(it)
                }
            }
            startTimeMap.remove(adapterPosition)
            visibleItemsMap[adapterPosition]?.let { runnable ->
                handler.removeCallbacks(runnable)
            }
            visibleItemsMap.remove(adapterPosition)
        }
    }

    fun impression(position: Int) {
        // Positions outside the list, such as RecyclerView.NO_POSITION (-1) after a holder is
        // detached, are ignored.
        if (position in 0 until itemCount) {
            lstData?.get(position)?.let { item -> onImpressionItem?.invoke(item, hotelCollectionForm) }
        }
    }

    /**
     * Replaces the whole list and rebinds every card, which also resets each holder's visibility
     * checks.
     */
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DarkSquareViewHolder(
            ItemDarkSquareHomeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Binding is skipped for a null or empty list; position is unused because the holder reads its
     * own adapter position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lstData?.let {
            if (it.isNotEmpty()) {
                (holder as DarkSquareViewHolder).bindViewModel(lstData)
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

}
