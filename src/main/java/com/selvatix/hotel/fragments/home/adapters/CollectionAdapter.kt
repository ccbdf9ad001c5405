/*
 * Shows the row of shortcut icons on the home screen, where each slot is an IconCollectionState. A
 * Success slot shows either a bundled drawable or a remote image with a title, and any other state
 * shows a placeholder circle with a loading label. Taps are limited to one per 500 ms per holder.
 * A More tap calls listenerMore, and any other type is tracked and passed with its position to
 * handleEnableLocation, after the last area is cleared for NearYou. While the first-home-page flag
 * is set, binding also reports the eighth icon's laid-out view through getMoreViewListener, or
 * reports null when there are fewer than eight icons. All three callbacks come from the setter
 * methods, and an unset one is simply skipped.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionState
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemHeaderBinding
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class CollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry is either loaded data or a not-yet-loaded state, and the list is null until
     * fillData is first called.
     */
    private var lstHotelCollection: List<IconCollectionState>? = null
    private var listenerMore: (() -> Unit)? = null
    /**
     * Receives the tapped item and its absolute adapter position for every type except More.
     */
    private var handleEnableLocation: ((HotelCollectionForm, Int) -> Unit)? = null
    /**
     * Receives the eighth item's view once it has a width, or null when the list has fewer than
     * eight items.
     */
    private var getMoreViewListener: ((View?) -> Unit)? = null

    fun fillData(lstHotelCollection: List<IconCollectionState>) {
        this.lstHotelCollection = lstHotelCollection
        notifyDataSetChanged()
    }

    fun setListener(listenerMore: (() -> Unit)? = null) {
        this.listenerMore = listenerMore
    }

    fun setHandleEnableLocation(handleEnableLocation: ((HotelCollectionForm, Int) -> Unit)? = null) {
        this.handleEnableLocation = handleEnableLocation
    }

    fun getMoreViewListener(getMoreViewListener: ((View?) -> Unit)? = null) {
        this.getMoreViewListener = getMoreViewListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The reporting below runs only after a non-empty list has been bound, because an empty
        // list skips both the binding and the reporting.
        if (lstHotelCollection.isNullOrEmpty().not()) {
            (holder as CollectionViewHolder).bindViewModel(lstHotelCollection!![position])
            // The view reporting depends on a shared-preferences flag, so nothing is reported once
            // it is off.
            if (App.instance.sharedPref.isFirstHomePage) {
                // With eight or more items, only position 7 registers a layout listener, and every
                // other position returns without calling the callback.
                if ((lstHotelCollection?.size ?: 0) >= 8) {
                    // Report the eighth item's view once it has been laid out
                    if (position == 7) {
                        // A listener is added each time position 7 is bound while the flag is on,
                        // and each listener removes itself after it reports.
                        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // A width of 0 means the view is not measured yet, so the listener
                                // stays attached until a later layout pass.
                                if (holder.itemView.width != 0) {
                                    getMoreViewListener?.invoke(holder.itemView)
                                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                }
                            }
                        })
                    }
                    // This return skips the null report, so callers with eight or more icons get
                    // only the view from position 7.
                    return
                }
                // With fewer than eight items, every bind calls this with null; for example, five
                // icons give up to five null calls.
                getMoreViewListener?.invoke(null)
            }
        }
    }

    override fun getItemCount(): Int {
        return lstHotelCollection?.size ?: 0
    }

    inner class CollectionViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own flag, so quick taps on two different icons are not blocked by
         * each other.
         */
        private var clickAble: Boolean = true

        fun bindViewModel(iconCollectionState: IconCollectionState) {
            when (iconCollectionState) {
                is IconCollectionState.Success -> {
                    val item = iconCollectionState.iconCollectionForm
                    with(binding) {
                        // An idDrawable of 0 means there is no bundled resource, so the icon is
                        // loaded from imagePath instead.
                        if (item.idDrawable != 0) {
                            imgIconHeader.setImageDrawable(
                                ContextCompat.getDrawable(
                                    root.context,
                                    item.idDrawable
                                )
                            )
                        } else {
                            imgIconHeader.loadImage(
                                item.imagePath.toUrl(),
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                        }
                        tvTitleHeader.setTextWithLanguage(item.title)
                        root.setOnClickListener {
                            // A second tap on the same icon within 500 ms is ignored until the
                            // posted reset sets the flag back to true.
                            if (clickAble) {
                                clickAble = false
                                Handler(Looper.getMainLooper()).postDelayed({
                                    clickAble = true
                                }, 500)
                                // More goes only to listenerMore, so it is neither tracked nor
                                // passed to handleEnableLocation.
                                when (item.iconCollectionType) {
                                    IconCollectionType.More -> {
                                        listenerMore?.invoke()
                                    }
                                    else -> {
                                        trackingCode(item.iconCollectionType)
                                        if (item.iconCollectionType == IconCollectionType.NearYou) {
                                            // For NearYou, the stored last area is cleared before
                                            // handleEnableLocation runs.
                                            App.instance.cleanLastArea()
                                        }
                                        handleEnableLocation?.invoke(
                                            item,
                                            absoluteAdapterPosition
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any state other than Success shows the placeholder circle and the localized
                    // loading text.
                    with(binding) {
                        imgIconHeader.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_circle_black_opacity
                            )
                        )
                        tvTitleHeader.setTextWithLanguage(root.context.getString(R.string.loading))
                    }
                }
            }
        }

        /**
         * Maps each tapped icon type to its tracking event name.
         */
        private fun trackingCode(iconCollectionType: IconCollectionType) {
            binding.apply {
                when (iconCollectionType) {
                    IconCollectionType.NearYou -> {
                        TrackUtils.trackEvents(root.context, "B3_6Nearyouicon")
                    }
                    is IconCollectionType.BookingType -> {
                        // Booking types other than Hourly, Overnight and Daily send no event.
                        when (iconCollectionType.bookingType) {
                            BookingType.Hourly -> {
                                TrackUtils.trackEvents(
                                    root.context, "B3_7Hourlyicon"
                                )
                            }
                            BookingType.Overnight -> {
                                TrackUtils.trackEvents(
                                    root.context, "B3_8Overnighticon"
                                )
                            }
                            BookingType.Daily -> {
                                TrackUtils.trackEvents(
                                    root.context, "B3_9Dailyicon"
                                )
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                    else -> {
                        // Every non-NearYou, non-BookingType icon that reaches this method shares
                        // one generic event.
                        TrackUtils.trackEvents(root.context, "B3_11Othericons")
                    }
                }
            }
        }
    }
}
