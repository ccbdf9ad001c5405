/*
 * In both card rows, each hotel's impression is logged at most once while its serial stays in the
 * parent's tracking list. In the big-card row the adapter reports impressions and removals, while
 * the small-card row logs by list position. Both rows store the collection form, put the title in
 * the current language and wire View all to open the collection's hotel list.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.databinding.HomeElementBigCardBinding
import com.selvatix.hotel.databinding.HomeElementSmallCardBinding
import com.selvatix.hotel.feature.home.adapters.BigCardAdapter
import com.selvatix.hotel.fragments.home.adapters.DarkSquareAdapter
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils

// The two card rows ElementCollectionHome adds for the Big and Small display types, written from its
// calls and their bindings: the collection's title, its hotels in a horizontal list and a View all
// button that opens the collection's hotel list.

/** Logs a hotel's impression once while it stays tracked. */
private fun CollectionLayout.logImpression(hotel: HotelForm, form: HotelCollectionForm?) {
    // With a null form nothing is logged, but the serial is still recorded, so that hotel is not
    // logged again until its serial is removed.
    if (hotelSnTrackPrevious.none { it == hotel.sn }) {
        form?.let { AmplitudeUtils.logImpressionHotelFromCollectionInHome(context, it, hotel) }
        addHotelSnTracking(hotel.sn)
    }
}

private fun CollectionLayout.bindViewAll(form: HotelCollectionForm, viewAll: CardView) {
    viewAll.setOnClickListener {
        TrackUtils.trackEvents(context, "B3_16HotelViewallbutton")
        AmplitudeUtils.logClickCollection(context, form)
        // The mode is set to Collection first, because initHotelCollection is called on whatever
        // mode the data holds.
        context.gotoHotelList(HotelListData().apply {
            hotelListMode = HotelListMode.Collection
            hotelListMode.initHotelCollection(form)
        })
    }
}

class BigCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollectionLayout(context, attrs) {
    private val binding = HomeElementBigCardBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = BigCardAdapter()

    init {
        // Also stored in the parent's layoutManager field, not only set on the list.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvBigCard.layoutManager = layoutManager
        binding.rcvBigCard.adapter = adapter
        adapter.onImpressionItem = { hotel, form -> logImpression(hotel, form) }
        // Dropping the serial when the adapter reports a removal lets the same hotel be logged
        // again later.
        adapter.removeImpressionItem = { removeHotelSnTracking(it.sn) }
    }

    fun successState(form: HotelCollectionForm) {
        hotelCollectionForm = form
        // Given to the adapter before fillData, so the adapter holds the form by the time it
        // reports impressions.
        adapter.hotelCollectionForm = form
        binding.tvTitle setTextWithLanguage form.title
        adapter.fillData(form.hotelList)
        bindViewAll(form, binding.cvViewAll)
    }

    /**
     * A position whose holder is off screen or unbound gives null, and nothing starts.
     */
    override fun startVisibleTracking(position: Int) {
        (binding.rcvBigCard.findViewHolderForAdapterPosition(position) as? BigCardAdapter.BigCardViewHolder)
            ?.startVisibilityCheck()
    }
}

class SmallCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollectionLayout(context, attrs) {
    private val binding = HomeElementSmallCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvDarkSquare.layoutManager = layoutManager
    }

    fun loadData(form: HotelCollectionForm) {
        hotelCollectionForm = form
        binding.tvTitle setTextWithLanguage form.title
        // A new adapter is built on every load from the form passed in.
        binding.rcvDarkSquare.adapter = DarkSquareAdapter(form).apply { fillData(form.hotelList) }
        bindViewAll(form, binding.cvViewAll)
    }

    override fun startVisibleTracking(position: Int) {
        // Nothing is logged before a form is loaded or for a position past the list, e.g. position
        // 5 in a 3-hotel list.
        hotelCollectionForm?.let { form -> form.hotelList.getOrNull(position)?.let { logImpression(it, form) } }
    }
}
