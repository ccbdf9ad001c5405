/*
 * Defines the four horizontal hotel-collection rows and the two helpers they share. Each row
 * inflates its binding into itself and gives a horizontal LinearLayoutManager both to its
 * RecyclerView and to the inherited layoutManager field. On binding, each row stores the
 * collection in hotelCollectionForm. The square rows bind through bindSquare with their own
 * adapter, while the rectangle rows pass their binding to the list holders of the same name. Every
 * row's startVisibleTracking forwards to trackHotelAt, which reads the stored collection, so a
 * position reported before any data is bound logs nothing.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.databinding.HomeElementDarkSquareBinding
import com.selvatix.hotel.databinding.HomeElementLightSquareBinding
import com.selvatix.hotel.databinding.HomeElementRectangle12Binding
import com.selvatix.hotel.databinding.HomeElementRectangle21Binding
import com.selvatix.hotel.fragments.home.adapters.DarkSquareAdapter
import com.selvatix.hotel.fragments.home.adapters.LightSquareAdapter
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.fragments.home.components.Rectangle12Layout as Rectangle12Holder
import com.selvatix.hotel.fragments.home.components.Rectangle21Layout as Rectangle21Holder

// The four hotel-collection rows ElementCollectionHome stacks on the home page. Each shows the
// collection's title, its hotels in a horizontal list and a View all button that opens the
// collection's hotel list; the hotel cards are counted as impressions while on screen.

/** Logs the impression of the hotel at [position] once while it stays visible. */
private fun CollectionLayout.trackHotelAt(position: Int) {
    // No collection has been bound yet, so there is nothing to log.
    val form = hotelCollectionForm ?: return
    // getOrNull turns an out-of-range position into a quiet return. For example, position 5 in a
    // three-hotel list logs nothing.
    val hotel = form.hotelList.getOrNull(position) ?: return
    // A hotel whose sn is already recorded is not logged again.
    if (hotelSnTrackPrevious.none { it == hotel.sn }) {
        AmplitudeUtils.logImpressionHotelFromCollectionInHome(context, form, hotel)
        // Recorded right after the log, so the same sn is not logged twice while the record holds
        // it.
        addHotelSnTracking(hotel.sn)
    }
}

/** Title, list and View all of a square collection, as the rectangle holders bind theirs. */
private fun CollectionLayout.bindSquare(form: HotelCollectionForm, title: android.widget.TextView, list: RecyclerView, viewAll: CardView, fill: () -> Unit) {
    // Stored first so that tracking callbacks can map positions onto this collection's hotels.
    hotelCollectionForm = form
    title setTextWithLanguage form.title
    // A fixed size lets RecyclerView skip re-measuring itself when its items change.
    list.setHasFixedSize(true)
    // The caller's lambda sets a new adapter filled with the collection's hotels.
    fill()
    viewAll.setOnClickListener {
        // The click is logged to both trackers before navigating.
        TrackUtils.trackEvents(context, "B3_16HotelViewallbutton")
        AmplitudeUtils.logClickCollection(context, form)
        context.gotoHotelList(HotelListData().apply {
            hotelListMode = HotelListMode.Collection
            // Called on the Collection mode that was just assigned, so the assignment must come
            // first.
            hotelListMode.initHotelCollection(form)
        })
    }
}

/**
 * The light square row, bound from a collection state.
 */
class LightSquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollectionLayout(context, attrs) {
    /**
     * Attached to this layout at inflation, so the inflated views become its children.
     */
    private val binding = HomeElementLightSquareBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Also kept in the inherited field, where the base class can read it.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvLightSquare.layoutManager = layoutManager
    }

    /** Only a loaded collection is shown. */
    fun handleState(state: HotelCollectionState) {
        // Loading and error states leave the row showing whatever it had before.
        if (state !is HotelCollectionState.Success) return
        val form = state.hotelCollectionForm
        // Each call builds a new adapter, so rebinding replaces the old list instead of updating
        // it.
        bindSquare(form, binding.tvTitle, binding.rcvLightSquare, binding.cvViewAll) {
            binding.rcvLightSquare.adapter = LightSquareAdapter(form).apply { fillData(form.hotelList) }
        }
    }

    /**
     * Forwards to trackHotelAt.
     */
    override fun startVisibleTracking(position: Int) = trackHotelAt(position)
}

class DarkSquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollectionLayout(context, attrs) {
    private val binding = HomeElementDarkSquareBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvDarkSquare.layoutManager = layoutManager
    }

    /**
     * Takes a loaded form directly, unlike LightSquareLayout, which receives a state and filters
     * it.
     */
    fun loadData(form: HotelCollectionForm) {
        bindSquare(form, binding.tvTitle, binding.rcvDarkSquare, binding.cvViewAll) {
            binding.rcvDarkSquare.adapter = DarkSquareAdapter(form).apply { fillData(form.hotelList) }
        }
    }

    override fun startVisibleTracking(position: Int) = trackHotelAt(position)
}

class Rectangle12Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollectionLayout(context, attrs) {
    private val binding = HomeElementRectangle12Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvRectangle12.layoutManager = layoutManager
    }

    /** Bound by the list holder of the same name, which this row wraps. */
    fun loadData(form: HotelCollectionForm) {
        // Set here because this path skips bindSquare, and trackHotelAt reads this field.
        hotelCollectionForm = form
        // A new holder is made on each call, and the form is wrapped in Success to fit the
        // holder's state-based binding.
        Rectangle12Holder(binding).bindDataViewModel(HotelCollectionState.Success(form))
    }

    override fun startVisibleTracking(position: Int) = trackHotelAt(position)
}

class Rectangle21Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollectionLayout(context, attrs) {
    private val binding = HomeElementRectangle21Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvRectangle21.layoutManager = layoutManager
    }

    /** Bound by the list holder of the same name, which this row wraps. */
    fun loadData(form: HotelCollectionForm) {
        // Stored before binding so that impression tracking can find this collection's hotels.
        hotelCollectionForm = form
        // Wraps the form in a Success state for a fresh holder built over this row's binding.
        Rectangle21Holder(binding).bindDataViewModel(HotelCollectionState.Success(form))
    }

    override fun startVisibleTracking(position: Int) = trackHotelAt(position)
}
