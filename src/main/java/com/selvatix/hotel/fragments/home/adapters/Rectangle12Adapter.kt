/*
 * Shows a row of hotel cards for one collection and opens the hotel detail screen with a booking
 * request built from the hotel and the collection. Each holder also tracks impressions. After
 * binding, it posts a visibility check on the main looper. If the card is still at least half
 * visible about a second later, impression() passes the hotel and the collection to
 * onImpressionItem. When a check finds the card no longer half visible, stopVisibilityCheck
 * cancels the pending runnable and, for ForYouHotel items, calls removeImpressionItem. Two
 * per-holder maps keyed by adapter position hold start times and pending runnables, and both are
 * cleared on every bind.
 */
package com.selvatix.hotel.fragments.home.adapters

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
import com.selvatix.hotel.databinding.ItemRectangle12HomeBinding
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.titleEng
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * This is mutable and is read when a tap or impression happens, so replacing it changes the events
 * logged from then on.
 */
class Rectangle12Adapter(
    var hotelCollectionForm: HotelCollectionForm? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lstData: List<HotelForm>? = null
    /**
     * This is invoked from impression() with the hotel at a position and the current collection.
     */
    var onImpressionItem: ((HotelForm, HotelCollectionForm?) -> Unit)? = null
    /**
     * This is invoked only for ForYouHotel items whose card has dropped below half visibility.
     */
    var removeImpressionItem: ((HotelForm) -> Unit)? = null

    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    /**
     * The bounds check drops out-of-range positions, including RecyclerView.NO_POSITION (-1), so a
     * runnable that fires for a detached holder reports nothing.
     */
    fun impression(position: Int) {
        if (position >= 0 && position < itemCount) {
            val item = lstData?.get(position)
            item?.let {
                onImpressionItem?.invoke(it, hotelCollectionForm)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        Rectangle12ViewHolder(
            ItemRectangle12HomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (!lstData.isNullOrEmpty()) {
            (holder as Rectangle12ViewHolder).bindPopular2(lstData)
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = lstData?.size ?: 0

    inner class Rectangle12ViewHolder(val binding: ItemRectangle12HomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runnables run on the UI thread, where the view's geometry can be read.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * This holds the time half-visibility was first seen, keyed by adapter position.
         */
        private val startTimeMap = mutableMapOf<Int, Long>()
        /**
         * This holds the runnable pending for each position, so it can be cancelled later.
         */
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        fun bindPopular2(lstData: List<HotelForm>?) {
            // Holders are recycled, so timers from the previous binding are cancelled before this
            // card is bound to new data.
            visibleItemsMap.values.forEach { handler.removeCallbacks(it) }
            visibleItemsMap.clear()
            startTimeMap.clear()
            val data = lstData?.get(bindingAdapterPosition)
            if (data != null) {
                // The check is posted so that it runs after layout, once getGlobalVisibleRect
                // reports real bounds.
                binding.root.post { startVisibilityCheck() }
                binding.imgHotel.loadImage(
                    url = data.imagePath.toUrl(),
                    requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                )
                binding.imgGo2Choice.visibility = if(data.isGo2Choice) View.VISIBLE else View.GONE
                binding.tvHotelName.text = data.name
                binding.tvPointReview.text = data.averageMark.toString()
                // A count of 25 shows as "(25)".
                binding.tvNumberReview.text = "(${data.totalReview})"
                binding.root.setOnClickListener {
                    // The analytics click event is logged only when a collection is set and the
                    // view has a context.
                    hotelCollectionForm?.let { h ->
                        it.context?.let { context ->
                            AmplitudeUtils.logClickHotelFormCollection(
                                context,
                                h,
                                data,
                            )
                        }
                    }
                    TrackUtils.trackEvents(it.context, "C3_14SelectHotelcard")
                    val request =
                        UserBookingRequest().apply {
                            this.source =
                                "Collection_" + hotelCollectionForm?.titleEng?.trim()
                            this.hotelSn = data.sn
                            // This falls back to BookingType.None when the hotel has no display
                            // rule or the rule has no booking type.
                            this.bookingType = data.displayRule?.bookingType ?: BookingType.None
                            this.collectionName =
                                hotelCollectionForm?.getTitleHotelCollectionAmp(binding.root.context)
                        }
                    (it.context).gotoHotelDetailActivity(request, data.flashSale)
                }
            }
        }

        private fun isViewVisibleForAtLeast50Percent(view: View): Boolean {
            val rect = Rect()
            // This returns false when no part of the view is on screen.
            val isVisible = view.getGlobalVisibleRect(rect)
            val visibleWidth = rect.width()
            val visibleHeight = rect.height()
            // Width and height are each checked against half the view's size in integer math. A
            // 300x200 card passes with 150x100 visible but fails with 149x200.
            return isVisible && visibleWidth >= view.width / 2 && visibleHeight >= view.height / 2
        }

        // Reports an impression once the card has stayed at least half visible for a second.
        fun startVisibilityCheck() {
            if (isViewVisibleForAtLeast50Percent(binding.root)) {
                // A timer is started only once per position, so repeated calls while a check is
                // pending do nothing.
                if (!startTimeMap.containsKey(adapterPosition)) {
                    startTimeMap[adapterPosition] = System.currentTimeMillis()
                    val runnable =
                        object : Runnable {
                            override fun run() {
                                val currentTime = System.currentTimeMillis()
                                val startTime = startTimeMap[adapterPosition]
                                // This branch is taken when no start time is stored, the card is
                                // no longer half visible, or less than 1000 ms has passed.
                                if (startTime == null || !isViewVisibleForAtLeast50Percent(binding.root) || currentTime - startTime < 1000) {
                                    if (isViewVisibleForAtLeast50Percent(binding.root)) {
                                        // The card is still visible but not yet due, so the same
                                        // runnable checks again a second later.
                                        handler.postDelayed(this, 1000)
                                    } else {
                                        // Once visibility is lost, the timing is reset, so the
                                        // next check has to see a full second of visibility again.
                                        startTimeMap.remove(adapterPosition)
                                        visibleItemsMap.remove(adapterPosition)
                                    }
                                } else {
                                    // After the impression is reported, both entries are removed
                                    // so that a later check can start a new one.
                                    impression(adapterPosition)
                                    startTimeMap.remove(adapterPosition)
                                    visibleItemsMap.remove(adapterPosition)
                                }
                            }
                        }
                    // The first check is due 1000 ms after the start time recorded above.
                    handler.postDelayed(runnable, 1000)
                    visibleItemsMap[adapterPosition] = runnable
                }
            } else {
                // stopVisibilityCheck drops this card's timing and pending runnable. For
                // ForYouHotel items, it also calls removeImpressionItem.
                stopVisibilityCheck()
            }
        }

        fun stopVisibilityCheck() {
            // getOrNull returns null instead of throwing when the position is -1 or past the end
            // of the list.
            lstData?.getOrNull(adapterPosition)?.let {
                if(it is ForYouHotel) {
                    removeImpressionItem?.invoke(it)
                }
            }
            startTimeMap.remove(adapterPosition)
            // The callback is removed before the map entry is removed. Otherwise the runnable
            // could no longer be cancelled and could still fire.
            visibleItemsMap[adapterPosition]?.let {
                handler.removeCallbacks(it)
            }
            visibleItemsMap.remove(adapterPosition)
        }
    }
}
