/*
 * Binds a hotel collection row that snaps to one card at a time. For a successful state it sets
 * the title and attaches a fresh adapter built from the form, filled with a copy of its hotel
 * list. It also wires the view-all card to log the click and open the hotel list in collection
 * mode. It differs from Rectangle12Layout only in attaching a snap helper; the scroll and tap
 * event names are the same in both.
 */
package com.selvatix.hotel.fragments.home.components

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.databinding.HomeElementRectangle21Binding
import com.selvatix.hotel.fragments.home.adapters.Rectangle21Adapter
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils

class Rectangle21Layout(val binding: HomeElementRectangle21Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(
        hotelCollectionState: HotelCollectionState
    ) {
        // Any other state leaves the list and the title untouched.
        if (hotelCollectionState is HotelCollectionState.Success) {
            val hotelCollectionForm =
                hotelCollectionState.hotelCollectionForm
            binding.apply {

                tvTitle setTextWithLanguage hotelCollectionForm.title

                val adapter = Rectangle21Adapter(hotelCollectionForm)
                binding.rcvRectangle21.apply {
                    setHasFixedSize(true)
                    setAdapter(adapter)
                    // A snap helper throws if a fling listener is already installed, so it is
                    // attached only on the first bind of this RecyclerView.
                    if (onFlingListener == null)
                        LinearSnapHelper().attachToRecyclerView(this)
                    // Every onScrolled callback sends the same swipe event as Rectangle12Layout.
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            TrackUtils.trackEvents(
                                context,
                                "C3_15Swifthotelcard"
                            )
                        }
                    })
                }

                adapter.fillData(
                    hotelCollectionForm.hotelList.toMutableList()
                )

                binding.cvViewAll.setOnClickListener {
                    root.context.run {
                        TrackUtils.trackEvents(
                            this,
                            "B3_16HotelViewallbutton"
                        )
                        AmplitudeUtils.logClickCollection(this, hotelCollectionForm)
                        gotoHotelList(
                            HotelListData().apply {
                                // Collection mode is set before initHotelCollection, so the form
                                // is loaded into that mode object.
                                hotelListMode = HotelListMode.Collection
                                hotelListMode.initHotelCollection(hotelCollectionForm)
                            }
                        )
                    }
                }
            }
        }
    }
}
