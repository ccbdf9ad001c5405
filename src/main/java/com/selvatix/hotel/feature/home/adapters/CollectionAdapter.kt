/*
 * Shows a row of collection icons in a RecyclerView, each either loaded with an image and a
 * clickable title or shown as a loading placeholder. fillData stores the list, and
 * onBindViewHolder hands each position's state to the holder's bindViewModel. A tap on a loaded
 * icon logs a tracking event and then passes the form and its adapter position to the
 * handleEnableLocation callback. Callbacks are plain fields, so they only take effect for binds
 * and clicks that happen after their setters run.
 */
package com.selvatix.hotel.feature.home.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionState
import com.selvatix.core.data.res.collection.ImmutableCollectionType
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
     * Receives the eighth item's measured view, or null when the list has fewer than eight
     * entries, and is used only while isFirstHomePage is set.
     */
    private var getMoreViewListener: ((View?) -> Unit)? = null

    private var handleEnableLocation: ((form: HotelCollectionForm, position: Int) -> Unit)? = null
    private var listenerMore: (() -> Unit)? = null

    /**
     * Stays null until fillData is called, and getItemCount treats null as zero rows.
     */
    private var lstHotelCollection: List<IconCollectionState>? = null

    fun fillData(lstHotelCollection: List<IconCollectionState>) {
        this.lstHotelCollection = lstHotelCollection
        // Rebinds every row with no diffing, so each fill repeats the first-home-page reporting in
        // onBindViewHolder.
        notifyDataSetChanged()
    }

    fun setListener(listenerMore: (() -> Unit)? = null) {
        this.listenerMore = listenerMore
    }

    fun setHandleEnableLocation(handleEnableLocation: ((form: HotelCollectionForm, position: Int) -> Unit)? = null) {
        this.handleEnableLocation = handleEnableLocation
    }

    fun getMoreViewListener(getMoreViewListener: ((View?) -> Unit)? = null) {
        this.getMoreViewListener = getMoreViewListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CollectionViewHolder(
            ItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null or empty list getItemCount is already zero, so this guard only keeps the
        // force-unwrap below from running without data.
        if ((lstHotelCollection?.size ?: 0) > 0) {
            (holder as CollectionViewHolder).bindViewModel(lstHotelCollection!![position])
            if (App.instance.sharedPref.isFirstHomePage) {
                // Below eight items there is no eighth view to report, so every bind in that case
                // sends null instead.
                if ((lstHotelCollection?.size ?: 0) >= 8) {
                    // Positions are zero-based, so 7 is the eighth item; with a list of 10, only
                    // the holder bound at position 7 attaches the listener.
                    if (position == 7) {
                        // Report the eighth item's view once it has been laid out
                        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // A width of zero means the view is not measured yet, so the
                                // listener stays attached until a later layout pass gives a real
                                // size, then removes itself so it reports once.
                                if (holder.itemView.width != 0) {
                                    getMoreViewListener?.invoke(holder.itemView)
                                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                }
                            }
                        })
                    }
                } else getMoreViewListener?.invoke(null)

            }

        }
    }

    override fun getItemCount() = lstHotelCollection?.size ?: 0


    inner class CollectionViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Per-holder debounce flag that blocks further taps until the delayed reset runs.
         */
        private var clickAble = true

        fun bindViewModel(iconCollectionState: IconCollectionState) {
            if (iconCollectionState is IconCollectionState.Success) {
                val iconCollectionForm = (iconCollectionState).iconCollectionForm
                binding.apply {
                    imgIconHeader.loadImage(
                        iconCollectionForm.imagePath.toUrl(),
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    tvTitleHeader.setTextWithLanguage(iconCollectionForm.title)
                    root.setOnClickListener {
                        if (clickAble) {
                            // Ignore repeated taps for half a second
                            clickAble = false
                            // Posts the reset to the main looper, so taps within 500 ms of the
                            // first one are dropped.
                            Handler(Looper.getMainLooper()).postDelayed({ clickAble = true }, 500)
                            trackingCode(iconCollectionForm.immutableCollectionType)
                            // NearYou clears the stored last area before the callback runs.
                            if (iconCollectionForm.immutableCollectionType == ImmutableCollectionType.NearYou) {
                                App.instance.cleanLastArea()
                            }
                            // absoluteAdapterPosition is read at tap time, so it reflects moves
                            // since binding and is RecyclerView.NO_POSITION if the holder has been
                            // removed.
                            handleEnableLocation?.invoke(iconCollectionForm, absoluteAdapterPosition)
                        }
                    }
                }
            } else {
                // Any state other than Success shows a dark circle and the localized loading text.
                binding.apply {
                    imgIconHeader.setImageDrawable(
                        ContextCompat.getDrawable(root.context, R.drawable.bg_circle_black_opacity)
                    )
                    tvTitleHeader.setTextWithLanguage(root.context.getString(R.string.loading))
                }
            }

        }

        /**
         * Maps the collection type to an analytics event name, and a null type or any type not
         * listed falls through to the generic other-icons event.
         */
        private fun trackingCode(immutableCollectionType: ImmutableCollectionType?) {
            binding.apply {
                when (immutableCollectionType) {
                    ImmutableCollectionType.NearYou -> TrackUtils.trackEvents(root.context, "B3_6Nearyouicon")
                    ImmutableCollectionType.Hourly -> TrackUtils.trackEvents(root.context, "B3_7Hourlyicon")
                    ImmutableCollectionType.Overnight -> TrackUtils.trackEvents(root.context, "B3_8Overnighticon")
                    ImmutableCollectionType.Daily -> TrackUtils.trackEvents(root.context, "B3_9Dailyicon")
                    else -> TrackUtils.trackEvents(root.context, "B3_11Othericons")
                }
            }
        }
    }
}
